/*
 * Describes one field of a structured stream: its int position, a type name, permitted enumeration
 * values, and min, max and nullable settings kept as strings. Values arrive through setters,
 * through setType from the metadata-type enum, or by copying any
 * IBDataStructuredDataFieldMetadata. The enumeration list is created lazily, and locations follow
 * the keyed slot-and-map scheme used by the other model classes.
 */
package org.dorbenix.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import org.dorbenix.data.IBDataStructuredDataFieldMetadata;
import org.dorbenix.data.IBDataStructuredDataMetadataType;

public class StructuredFieldMetadata
    implements IBDataStructuredDataFieldMetadata, Serializable, Cloneable, DataSetInputLocationTracker
{
  /**
   * Stays -1 unless setIndex or the copying constructor assigns a value.
   */
  private int index = -1;
  /**
   * When filled through setType, holds the enum constant's name() rather than the constant itself.
   */
  private String metadataType;
  private java.util.List<String> enumerations;
  private String max;
  private String min;
  private String nullable;
  private java.util.Map<Object,DataSetInputLocation> locations;
  private DataSetInputLocation location;
  private DataSetInputLocation indexLocation;
  private DataSetInputLocation metadataTypeLocation;
  private DataSetInputLocation enumerationsLocation;
  private DataSetInputLocation maxLocation;
  private DataSetInputLocation minLocation;
  private DataSetInputLocation nullableLocation;

  /**
   * Goes through getEnumerations so the list exists first; duplicates are kept.
   */
  public void addEnumeration(String enumeration) {
      this.getEnumerations().add(enumeration);
  }
  /**
   * Unlike the other model classes, calls no clone hook. The copy gets its own enumeration list
   * with the same strings and its own locations map.
   */
  @Override
  public StructuredFieldMetadata clone()
  {
    try {
      StructuredFieldMetadata copy = (StructuredFieldMetadata) super.clone();
      if (enumerations != null) {
	copy.enumerations = new java.util.ArrayList<>();
	copy.enumerations.addAll(enumerations);
      }
      if (copy.locations != null) { copy.locations = new java.util.LinkedHashMap<>( copy.locations );}
      return copy;
    }
    catch ( Exception ex ) {
       throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ) .initCause( ex ) ;
    }
  }
  /**
   * Returns the live list, created empty on the first call if none was set.
   */
  @Override
  public java.util.List<String> getEnumerations()
  {
      if (enumerations == null) {
          this.enumerations = new java.util.ArrayList<>();
      }
      return enumerations;
  }
  @Override
  public int getIndex()
  {
     return index;
  }
  /**
   * The six named keys return their own slots, the empty key returns the whole field's location,
   * and any other key is looked up in the overflow map.
   */
  @Override
  public DataSetInputLocation getLocation(Object key)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : return location;
              case "index" : return indexLocation;
              case "metadataType" : return metadataTypeLocation;
              case "enumerations" : return enumerationsLocation;
              case "max" : return maxLocation;
              case "min" : return minLocation;
              case "nullable" : return nullableLocation;
              default: return getOtherLocation(key) ;
          }
      } else {
          return getOtherLocation(key);
      }
  }
  @Override
  public String getMax()
  {
     return max;
  }
  @Override
  public String getMetadataType()
  {
     return metadataType;
  }
  @Override
  public String getMin()
  {
      return min;
  }
  @Override
  public String getNullable()
  {
     return nullable;
  }
  /**
   * Named keys overwrite their slot even with null; other keys go to setOtherLocation, which skips
   * a null location.
   */
  @Override
  public void setLocation(Object key, DataSetInputLocation location)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : this.location =  location; break;
              case "index" : indexLocation =  location; break;
              case "metadataType" : metadataTypeLocation =  location; break;
              case "enumerations" : enumerationsLocation =  location; break;
              case "max" : maxLocation =  location; break;
              case "min" : minLocation =  location; break;
              case "nullable" : nullableLocation =  location; break;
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

  /**
   * Removes only the first equal string; absent values are ignored.
   */
  public void removeEnumeration(String enumeration) {
      this.getEnumerations().remove(enumeration);
  }
  public void setEnumerations(java.util.List<String> enumerations) {
      this.enumerations =  enumerations;
  }
  public void setIndex(int index) {
      this.index =  index;
  }

  public void setMax(String max) {
      this.max =  max;
  }

  public void setMetadataType(String metadataType) {
      this.metadataType =  metadataType;
  }
  public void setMin(String min) {
      this.min =  min;
  }

  public void setNullable(String nullable) {
      this.nullable =  nullable;
  }

  public StructuredFieldMetadata() {
    // NoOp
  }

  /**
   * Copies the plain values and wraps the source's enumerations in a new ArrayList, so later edits
   * to either list stay separate. A null enumeration list from the source throws
   * NullPointerException here.
   */
  public StructuredFieldMetadata(IBDataStructuredDataFieldMetadata source) {
      index = source.getIndex();
      metadataType = source.getMetadataType();
      enumerations = new ArrayList<>(source.getEnumerations());
      max = source.getMax();
      min = source.getMin();
      nullable = source.getNullable();
  }

/**
 * Rejects null with a NullPointerException that carries a message, then stores the constant's
 * name() as metadataType, so the type is kept only as a plain string.
 */
@Override
public void setType( IBDataStructuredDataMetadataType t ) {
  setMetadataType( Objects.requireNonNull(t, "IBDataStructuredDataMetadataType is null"  ).name() );
}
}
