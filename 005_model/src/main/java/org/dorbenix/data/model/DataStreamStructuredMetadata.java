/*
 * Describes the structure of a data stream as a uuid plus an ordered list of per-field
 * descriptions, each one a StructuredFieldMetadata. getFields creates the list lazily, and add and
 * remove go through it. The copying constructor converts any IBDataStructuredDataMetadata one
 * field at a time, and clone copies every field. Locations use the keyed slot-and-map scheme
 * shared by the model classes.
 */
package org.dorbenix.data.model;

import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Collectors;

import org.dorbenix.data.IBDataStructuredDataMetadata;

public class DataStreamStructuredMetadata
    implements IBDataStructuredDataMetadata, Serializable, Cloneable, DataSetInputLocationTracker
{
  private String uuid;
  private java.util.List<StructuredFieldMetadata> fields;
  private java.util.Map<Object,DataSetInputLocation> locations;
  private DataSetInputLocation location;
  private DataSetInputLocation uuidLocation;
  private DataSetInputLocation fieldsLocation;

  /**
   * Appends, so list position follows insertion order and is independent of each field's own index
   * value.
   */
  public void addField(StructuredFieldMetadata structuredFieldMetadata) {
      getFields().add(structuredFieldMetadata);
  }
  /**
   * Fills a new list with a clone of every field in the same order, so editing a copied field
   * leaves the original untouched. The locations map is copied as well.
   */
  @Override
  public DataStreamStructuredMetadata clone()
  {
    try {
      DataStreamStructuredMetadata copy = (DataStreamStructuredMetadata) super.clone();
      if (fields != null) {
	copy.fields = new java.util.ArrayList<>();
	for (StructuredFieldMetadata item : fields) {
	  copy.fields.add( item.clone() );
		}
      }
      if (copy.locations != null) { copy.locations = new java.util.LinkedHashMap<>( copy.locations );}
      mutatingDataStreamStructuredMetadataCloneHook(copy);
      return copy;
    }
    catch ( Exception ex ) {
       throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ) .initCause( ex ) ;
    }
  }
  /**
   * Returns the live list, replacing a null field with an empty list on the first call.
   */
  @Override
  public java.util.List<StructuredFieldMetadata> getFields()
  {
      if (fields == null) {
          this.fields = new java.util.ArrayList<>();
      }
      return fields;
  }
  @Override
  public DataSetInputLocation getLocation(Object key)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : return location;
              case "uuid" : return uuidLocation;
              case "fields" : return fieldsLocation;
              default: return getOtherLocation(key) ;
          }
      } else {
          return getOtherLocation(key);
      }
  }
  @Override
  public void setLocation(Object key, DataSetInputLocation location)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : this.location =  location; break;
              case "uuid" : uuidLocation =  location; break;
              case "fields" : fieldsLocation =  location; break;
              default: setOtherLocation( key, location) ; break;
          }
      } else {
          setOtherLocation( key, location);
      }
  }
@SuppressWarnings( "unchecked" )
public void setOtherLocation( Object key, DataSetInputLocation location ) {
      if (location != null) {
          if (locations == null) {
              locations = new java.util.LinkedHashMap<>();
          }
          locations.put(key, location);
      }
}
private DataSetInputLocation getOtherLocation( Object key ) {
      return (locations != null) ? locations.get(key) : null;
}
  @Override
  public String getUuid()
  {
      return uuid;
  }

  /**
   * List.remove relies on equals, which StructuredFieldMetadata does not override, so only the
   * very same instance is removed; absent values are ignored.
   */
  public void removeField(StructuredFieldMetadata structuredFieldMetadata) {
      this.getFields().remove(structuredFieldMetadata);
  }
  public void setFields(java.util.List<StructuredFieldMetadata> fields) {
      this.fields =  fields;
  }
  public void setUuid(String uuid) {
      this.uuid =  uuid;
  }
  public DataStreamStructuredMetadata() {
    // NoOp
  }

  /**
   * Converts each source field with StructuredFieldMetadata's copying constructor, keeping their
   * order; locations are not carried over.
   */
  public DataStreamStructuredMetadata(IBDataStructuredDataMetadata source) {
      uuid = source.getUuid();
      fields = source.getFields().stream().map(StructuredFieldMetadata::new).collect(Collectors.toList());
  }

  public void mutatingDataStreamStructuredMetadataCloneHook(DataStreamStructuredMetadata copy) {
      // NoOp
  }
  @Override
  public int hashCode()
  {
    return Objects.hash(fields, uuid);
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    DataStreamStructuredMetadata other = (DataStreamStructuredMetadata) obj;
    // Compares the lists element by element plus uuid. The elements use Object identity, and a
    // null list differs from an empty one.
    return Objects.equals(fields, other.fields) && Objects.equals(uuid, other.uuid);
  }
}
