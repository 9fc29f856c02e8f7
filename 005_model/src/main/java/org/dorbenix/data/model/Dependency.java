/*
 * Mutable, cloneable bean for an artifact's five coordinates, convertible to and from the
 * immutable GAV. Equality and hashing both use all five fields, so dependencies with the same
 * coordinates match in hash-based collections.
 */
package org.dorbenix.data.model;

import java.io.Serializable;
import java.util.Objects;

import org.dorbenix.util.artifacts.GAV;

/**
 * The coordinates of an artifact, as the model holds them.
 */
public class Dependency
    implements Serializable, Cloneable
{
  private String groupId;
  private String artifactId;
  private String version;
  private String extension;
  private String classifier;

  @Override
  public Dependency clone()
  {
    try {
      // Object.clone makes a shallow field copy; since every field is an immutable String, the
      // copy shares nothing that can change.
      return (Dependency) super.clone();
    }
    catch ( Exception ex ) {
       // Wraps any failure in an unchecked UnsupportedOperationException that keeps the cause, so
       // callers of clone need not catch a checked exception.
       throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ) .initCause( ex ) ;
    }
  }
  /**
   * Builds a new GAV on each call; GAV's constructor takes classifier before extension, the
   * reverse of this class's field order.
   */
  public GAV asGAV()
  {
      return new GAV(groupId, artifactId, version, classifier, extension);
  }
  public String getArtifactId()
  {
      return artifactId;
  }
  public String getClassifier()
  {
      return classifier;
  }
  public String getExtension()
  {
      return extension;
  }
  public String getGroupId()
  {
      return groupId;
  }
  public String getVersion()
  {
      return version;
  }
  public void setArtifactId(String artifactId) {
      this.artifactId =  artifactId;
  }
  public void setClassifier(String classifier) {
      this.classifier =  classifier;
  }
  public void setExtension(String extension) {
      this.extension =  extension;
  }
  public void setGroupId(String groupId) {
      this.groupId =  groupId;
  }
  public void setVersion(String version) {
      this.version =  version;
  }
  public Dependency() {
    // NoOp
  }
  /**
   * Copies each coordinate out of the GAV; a null gav throws NullPointerException on the first
   * read.
   */
  public Dependency(GAV gav) {
      groupId = gav.getGroupId();
      artifactId = gav.getArtifactId();
      version = gav.getVersion();
      extension = gav.getExtension();
      classifier = gav.getClassifier();
  }
  @Override
  public int hashCode()
  {
    return Objects.hash(artifactId, classifier, extension, groupId, version);
  }
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Compares exact classes, so an instance of a subclass never equals a plain Dependency.
    if (getClass() != obj.getClass())
      return false;
    Dependency other = (Dependency) obj;
    return Objects.equals(artifactId, other.artifactId) && Objects.equals(classifier, other.classifier) && Objects.equals(extension, other.extension)
        && Objects.equals(groupId, other.groupId) && Objects.equals(version, other.version);
  }
}
