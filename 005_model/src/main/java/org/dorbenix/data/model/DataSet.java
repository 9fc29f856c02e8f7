/*
 * Mutable serializable bean for a data set: coordinates, name, description, creation date, path,
 * metadata, encoding and a list of streams, each set and read through plain accessors. The stream
 * list is created lazily, so addStream and getStreams work on a freshly built object with no
 * setup.
 */
package org.dorbenix.data.model;

import java.io.Serializable;

/**
 * Model for a data set: its coordinates, its description and its streams.
 */
public class DataSet
    implements Serializable
{
  private String modelVersion;
  private String groupId;
  private String artifactId;
  private String version;
  private String uuid;
  private String dataSetName;
  private String dataSetDescription;
  private java.util.Date creationDate;
  private java.util.List<DataStream> streams;
  private String path;
  /**
   * Null or an Xpp3Dom.
   */
  private Object metadata;
  /**
   * Starts as UTF-8; setModelEncoding may replace it with any value, null included.
   */
  private String modelEncoding = "UTF-8";

  /**
   * Goes through getStreams so the list exists before the add; adding to the field directly would
   * throw NullPointerException on a new object.
   */
  public void addStream(DataStream dataStream) {
      getStreams().add(dataStream);
  }
  public String getArtifactId()
  {
      return artifactId;
  }
  public java.util.Date getCreationDate()
  {
      return creationDate;
  }
  public String getDataSetDescription()
  {
      return dataSetDescription;
  }
  public String getDataSetName()
  {
      return dataSetName;
  }
  public String getGroupId()
  {
      return groupId;
  }
  public Object getMetadata()
  {
      return metadata;
  }
  public String getModelEncoding()
  {
      return modelEncoding;
  }
  public String getModelVersion()
  {
      return modelVersion;
  }
  public String getPath()
  {
      return path;
  }
  public java.util.List<DataStream> getStreams()
  {
      // Creates an empty ArrayList on first read, so this getter never returns null and callers
      // may add to what it returns; the list handed out is the live field, not a copy.
      if (streams == null) {
          this.streams = new java.util.ArrayList<>();
      }
      return streams;
  }
  public String getUuid()
  {
      return uuid;
  }
  public String getVersion()
  {
      return version;
  }

  public void setArtifactId(String artifactId) {
      this.artifactId =  artifactId;
  }
  public void setCreationDate(java.util.Date creationDate) {
      this.creationDate =  creationDate;
  }
  public void setDataSetDescription(String dataSetDescription) {
      this.dataSetDescription =  dataSetDescription;
  }
  public void setDataSetName(String dataSetName) {
      this.dataSetName =  dataSetName;
  }
  public void setGroupId(String groupId) {
      this.groupId =  groupId;
  }
  public void setMetadata(Object metadata) {
      this.metadata =  metadata;
  }
  public void setModelEncoding(String modelEncoding) {
      this.modelEncoding =  modelEncoding;
  }
  public void setModelVersion(String modelVersion) {
      this.modelVersion =  modelVersion;
  }
  public void setPath(String path) {
      this.path =  path;
  }
  /**
   * Stores the given list as is, so later changes by the caller show here; passing null only
   * resets it, and the next getStreams builds a new empty list.
   */
  public void setStreams(java.util.List<DataStream> streams) {
      this.streams =  streams;
  }
  public void setUuid(String uuid) {
      this.uuid =  uuid;
  }
  public void setVersion(String version) {
      this.version =  version;
  }
}
