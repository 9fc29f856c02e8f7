/*
 * Holds the descriptive record of one data stream (uuid, name, description, MIME type, creation
 * date, source URL, SHA-512 value, path, original length and row count, free-form metadata, a
 * structured-field descriptor and provenance) and exposes it through IBDataStreamIdentifier views
 * that wrap nullable fields in Optional. Each data field has its own DataSetInputLocation slot,
 * set and read by string key through setLocation and getLocation; keys without a slot go to a
 * lazily created map. clone deep-copies the nested members, while equals, hashCode and the copy
 * constructor share one set of eleven plain fields.
 */
package org.dorbenix.data.model;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import org.dorbenix.data.IBDataModelUtils;
import org.dorbenix.data.IBDataStreamIdentifier;
import org.dorbenix.data.IBDataStructuredDataMetadata;

public class DataStream
    implements IBDataStreamIdentifier, Comparable<IBDataStreamIdentifier>, Serializable, Cloneable, DataSetInputLocationTracker
{
  private String uuid ;
  private String dataStreamName ;
  private String dataStreamDescription ;
  /**
   * Defaults to the generic binary MIME type; the copy constructor overwrites it with the source's
   * value, even a null one.
   */
  private String mimeType="application/octet-stream";
  private java.util.Date creationDate;
  private String sourceURL ;
  private String sha512 ;
  private String path ;
  private DataStreamStructuredMetadata structuredDataDescriptor ;
  private String originalLength ;
  private String originalRowCount ;
  /**
   * Declared as Object, but clone casts it to Xpp3Dom, so a non-null value of another type makes
   * clone throw.
   */
  private Object metadata ;
  private DataStreamProvenance provenance ;
  /**
   * Locations for keys with no dedicated field below; null until setOtherLocation first stores
   * one, insertion-ordered after that.
   */
  private java.util.Map<Object,DataSetInputLocation> locations;
  private DataSetInputLocation location;
  private DataSetInputLocation uuidLocation;
  private DataSetInputLocation dataStreamNameLocation;
  private DataSetInputLocation dataStreamDescriptionLocation;
  private DataSetInputLocation mimeTypeLocation;
  private DataSetInputLocation creationDateLocation;
  private DataSetInputLocation sourceURLLocation;
  private DataSetInputLocation sha512Location;
  private DataSetInputLocation pathLocation;
  private DataSetInputLocation structuredDataDescriptorLocation;
  private DataSetInputLocation originalLengthLocation;
  private DataSetInputLocation originalRowCountLocation;
  private DataSetInputLocation metadataLocation;
  private DataSetInputLocation provenanceLocation;

  /**
   * Starts from Object.clone's field-by-field copy and then replaces the mutable members so that
   * edits to the copy don't reach the original: the date, descriptor and provenance are cloned,
   * the metadata tree goes through Xpp3Dom's copy constructor, and the locations map is rebuilt
   * with the same entries. The DataSetInputLocation values stay shared. Any exception, including a
   * ClassCastException from metadata, surfaces as UnsupportedOperationException with the original
   * as cause.
   */
  @Override
  public DataStream clone()
  {
    try {
      DataStream copy = (DataStream) super.clone();
      if (creationDate != null) {
          copy.creationDate = (java.util.Date) creationDate.clone();
      }
      if (structuredDataDescriptor != null) { copy.structuredDataDescriptor = structuredDataDescriptor.clone(); }
      if (metadata != null) { copy.metadata = new org.codehaus.plexus.util.xml.Xpp3Dom((org.codehaus.plexus.util.xml.Xpp3Dom) metadata); }
      if (provenance != null) { copy.provenance = provenance.clone(); }
      // copy.locations still references the original's map at this point, so it must be replaced
      // here.
      if (copy.locations != null) { copy.locations = new java.util.LinkedHashMap<>( copy.locations );}
      mutatingDataStreamCloneHook(copy);
      return copy;
    }
    catch ( Exception ex ) {
       throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ) .initCause( ex ) ;
    }
  }
  @Override
  public java.util.Date getCreationDate()
  {
      return creationDate;
  }
  public String getDataStreamDescription()
  {
      return dataStreamDescription;
  }
  public String getDataStreamName()
  {
      return dataStreamName;
  }
  /**
   * A String that names one of the thirteen fields returns that field's slot, and the empty key
   * returns the object's own location. Any other String, and every non-String key, is looked up in
   * the locations map, giving null if that map was never created.
   */
  @Override
  public DataSetInputLocation getLocation(Object key)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : return location;
              case "uuid" : return uuidLocation;
              case "dataStreamName" : return dataStreamNameLocation;
              case "dataStreamDescription" : return dataStreamDescriptionLocation;
              case "mimeType" : return mimeTypeLocation;
              case "creationDate" : return creationDateLocation;
              case "sourceURL" : return sourceURLLocation;
              case "sha512" : return sha512Location;
              case "path" : return pathLocation;
              case "structuredDataDescriptor" : return structuredDataDescriptorLocation;
              case "originalLength" : return originalLengthLocation;
              case "originalRowCount" : return originalRowCountLocation;
              case "metadata" : return metadataLocation;
              case "provenance" : return provenanceLocation;
              default: return getOtherLocation(key) ;
          }
      } else {
          return getOtherLocation(key);
      }
  }
  @Override
  public Object getMetadata()
  {
     return metadata;
  }
  @Override
  public String getMimeType()
  {
      return mimeType;
  }
  @Override
  public String getOriginalLength()
  {
      return originalLength;
  }
  @Override
  public String getOriginalRowCount()
  {
      return originalRowCount;
  }
  /**
   * A named key overwrites its slot even with null, so null clears it. Every other key goes to
   * setOtherLocation, which ignores a null location and so cannot remove a map entry.
   */
  @Override
  public void setLocation(Object key, DataSetInputLocation location)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : this.location =  location; break;
              case "uuid" : uuidLocation =  location; break;
              case "dataStreamName" : dataStreamNameLocation =  location; break;
              case "dataStreamDescription" : dataStreamDescriptionLocation =  location; break;
              case "mimeType" : mimeTypeLocation =  location; break;
              case "creationDate" : creationDateLocation =  location; break;
              case "sourceURL" : sourceURLLocation =  location; break;
              case "sha512" : sha512Location =  location; break;
              case "path" : pathLocation =  location; break;
              case "structuredDataDescriptor" : structuredDataDescriptorLocation =  location; break;
              case "originalLength" : originalLengthLocation =  location; break;
              case "originalRowCount" : originalRowCountLocation =  location; break;
              case "metadata" : metadataLocation =  location; break;
              case "provenance" : provenanceLocation =  location; break;
              default: setOtherLocation( key, location) ; break;
          }
      } else {
          setOtherLocation( key, location);
      }
  }
/**
 * Creates the map on first use. Putting a key that is already present replaces its value but keeps
 * its place in the insertion order.
 */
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
  public String getPath()
  {
      return path;
  }
  public DataStreamProvenance getProvenance()
  {
      return provenance;
  }
  @Override
  public String getSha512()
  {
      return sha512;
  }
  public String getSourceURL()
  {
      return sourceURL;
  }
  public DataStreamStructuredMetadata getStructuredDataDescriptor()
  {
      return structuredDataDescriptor;
  }
  public String getUuid()
  {
      return uuid;
  }

  public void setCreationDate(java.util.Date creationDate) {
      this.creationDate =  creationDate;
  }
  public void setDataStreamDescription(String dataStreamDescription) {
      this.dataStreamDescription =  dataStreamDescription;
  }
  public void setDataStreamName(String dataStreamName) {
      this.dataStreamName =  dataStreamName;
  }
  public void setMetadata(Object metadata) {
      this.metadata =  metadata;
  }
  public void setMimeType(String mimeType) {
      this.mimeType =  mimeType;
  }
  public void setOriginalLength(String originalLength) {
      this.originalLength =  originalLength;
  }
  public void setOriginalRowCount(String originalRowCount) {
      this.originalRowCount =  originalRowCount;
  }
  public void setPath(String path) {
      this.path =  path;
  }
  public void setProvenance(DataStreamProvenance provenance) {
      this.provenance =  provenance;
  }
  public void setSha512(String sha512) {
      this.sha512 =  sha512;
  }
  public void setSourceURL(String sourceURL) {
      this.sourceURL =  sourceURL;
  }
  public void setStructuredDataDescriptor(DataStreamStructuredMetadata structuredDataDescriptor) {
      this.structuredDataDescriptor =  structuredDataDescriptor;
  }
  public void setUuid(String uuid) {
      this.uuid =  uuid;
  }
  public DataStream() {
     // NOP
  }
  /**
   * Copies only the eleven fields that equals and hashCode use, by plain assignment, so the date
   * and metadata object are shared with ds. Descriptor, provenance and all locations stay null,
   * yet the result still equals ds because none of those take part in equals. A null ds throws
   * NullPointerException.
   */
  public DataStream(DataStream ds) {
      setCreationDate(ds.getCreationDate());
      setDataStreamDescription(ds.getDataStreamDescription());
      setDataStreamName(ds.getDataStreamName());
      setMetadata(ds.getMetadata());
      setMimeType(ds.getMimeType());
      setPath(ds.getPath());
      setSha512(ds.getSha512());
      setSourceURL(ds.getSourceURL());
      setUuid(ds.getUuid());
      setOriginalLength(ds.getOriginalLength());
      setOriginalRowCount(ds.getOriginalRowCount());
  }
  private void mutatingDataStreamCloneHook(DataStream copy) {
      // NoOp
  }
  /**
   * Uses the same eleven fields as equals, so equal instances hash alike; descriptor, provenance
   * and locations affect neither.
   */
  @Override
  public int hashCode()
  {
    return Objects.hash(creationDate, dataStreamDescription, dataStreamName, metadata, mimeType, path, sha512, sourceURL, uuid, originalLength, originalRowCount);
  }
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Because of the getClass comparison, a subclass instance never equals a plain DataStream,
    // even when every field matches.
    if (getClass() != obj.getClass())
      return false;
    DataStream other = (DataStream) obj;
    return Objects.equals(creationDate, other.creationDate) && Objects.equals(dataStreamDescription, other.dataStreamDescription)
        && Objects.equals(dataStreamName, other.dataStreamName) && Objects.equals(metadata, other.metadata) && Objects.equals(mimeType, other.mimeType)
        && Objects.equals(path, other.path) && Objects.equals(sha512, other.sha512) && Objects.equals(sourceURL, other.sourceURL) && Objects.equals(uuid, other.uuid)
        && Objects.equals(originalLength, other.originalLength) && Objects.equals(originalRowCount, other.originalRowCount);
  }
/**
 * Ordering is delegated entirely to ibDataStreamComparator, with this as the first argument.
 */
@Override
public int compareTo(IBDataStreamIdentifier that) {
    return ibDataStreamComparator.compare(this, that);
}
/**
 * Maps the uuid string through IBDataModelUtils.safeMapUUID and returns null, not an empty
 * Optional, when that mapping yields nothing.
 */
@Override
public java.util.UUID getId() {
  return IBDataModelUtils.safeMapUUID.apply( getUuid()).orElse( null );
}
/**
 * The Optional accessors from here on wrap the plain getters, so a null field appears as
 * Optional.empty.
 */
@Override
public Optional<String> getURL() {
  return Optional.ofNullable( getSourceURL());
}
@Override
public Optional<String> getName() {
  return Optional.ofNullable( getDataStreamName() );
}
@Override
public Optional<String> getDescription() {
  return Optional.ofNullable( getDataStreamDescription());
}
@Override
public Optional<IBDataStructuredDataMetadata> getStructuredDataMetadata() {
  return Optional.ofNullable( getStructuredDataDescriptor());
}
}
