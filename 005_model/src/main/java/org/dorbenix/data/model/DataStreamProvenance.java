/*
 * Records where a data stream came from: an originating Dependency, a URL and an ordered list of
 * transformation strings, presented to IBDataProvenance callers as Optionals. An instance is
 * either built empty and filled by setters, or copied from any IBDataProvenance. Locations follow
 * the keyed scheme of the other model types, with three named slots plus an overflow map.
 */
package org.dorbenix.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.dorbenix.data.IBDataProvenance;
import org.dorbenix.util.artifacts.GAV;

public class DataStreamProvenance
    implements IBDataProvenance, Serializable, Cloneable, DataSetInputLocationTracker
{
  private Dependency originator;
  private String url;
  /**
   * Null until it is set, or until getTransformations (also used by add and remove) replaces null
   * with an empty list.
   */
  private java.util.List<String> transformations;
  private java.util.Map<Object,DataSetInputLocation> locations;
  private DataSetInputLocation location;
  private DataSetInputLocation originatorLocation;
  private DataSetInputLocation urlLocation;
  private DataSetInputLocation transformationsLocation;

  /**
   * Goes through getTransformations so the list exists before the append.
   */
  public void addTransformation(String transformation) {
      this.getTransformations().add(transformation);
  }
  /**
   * Clones the originator and gives the copy its own transformation list holding the same strings
   * and its own locations map, so list edits on the copy don't show here. Failures surface as
   * UnsupportedOperationException.
   */
  @Override
  public DataStreamProvenance clone()
  {
    try {
      DataStreamProvenance copy = (DataStreamProvenance) super.clone();
      if (originator != null) { copy.originator = originator.clone(); }
      if (transformations != null) {
	copy.transformations = new java.util.ArrayList<>();
	copy.transformations.addAll(transformations);
      }
      if (copy.locations != null) { copy.locations = new java.util.LinkedHashMap<>( copy.locations );}
      mutatingDataStreamProvenanceCloneHook(copy);
      return copy;
    }
    catch ( Exception ex ) {
       throw (RuntimeException) new UnsupportedOperationException( getClass().getName() + " does not support clone()" ) .initCause( ex ) ;
    }
  }
  @Override
  public DataSetInputLocation getLocation(Object key)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : return location;
              case "originator" : return originatorLocation;
              case "url" : return urlLocation;
              case "transformations" : return transformationsLocation;
              default: return getOtherLocation(key) ;
          }
      } else {
          return getOtherLocation(key);
      }
  }
  public Dependency getOriginator()
  {
      return originator;
  }
  @Override
  public void setLocation(Object key, DataSetInputLocation location)
  {
      if (key instanceof String) {
          switch ((String)key){
              case "" : this.location =  location; break;
              case "originator" : originatorLocation =  location; break;
              case "url" : urlLocation =  location; break;
              case "transformations" : transformationsLocation =  location; break;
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
   * Returns the live list, not a copy, so a caller's edits change this object's equals and
   * hashCode.
   */
  public java.util.List<String> getTransformations()
  {
      if (transformations == null) {
          this.transformations = new java.util.ArrayList<>();
      }
      return transformations;
  }
  public String getUrl()
  {
     return url;
  }

  /**
   * List.remove(Object) drops only the first equal entry and ignores absent values.
   */
  public void removeTransformation(String transformation) {
      this.getTransformations().remove(transformation);
  }
  public void setOriginator(Dependency originator) {
      this.originator =  originator;
  }
  public void setTransformations(java.util.List<String> transformations) {
      this.transformations =  transformations;
  }
  public void setUrl(String url) {
      this.url =  url;
  }
  public DataStreamProvenance() {
    // NoOp
  }

  /**
   * Reads the source through its Optional accessors, so absent values become null. The
   * transformation list is copied into a new ArrayList, and the GAV is turned into a Dependency by
   * its constructor. Locations start empty.
   */
  public DataStreamProvenance(IBDataProvenance other) {
      url = other.getOriginalURL().orElse(null);
      transformations = other.getTransformationList().map(java.util.ArrayList::new).orElse(null);
      originator = other.getOriginalSourceArtifact().map(Dependency::new).orElse(null);
  }
  public void mutatingDataStreamProvenanceCloneHook(DataStreamProvenance copy) {
      // NoOp
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(originator, transformations, url);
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
    DataStreamProvenance other = (DataStreamProvenance) obj;
    // Fields are compared directly, so a null transformations field and an empty list count as
    // different.
    return Objects.equals(originator, other.originator) && Objects.equals(transformations, other.transformations) && Objects.equals(url, other.url);
  }
  @Override
  public String toString()
  {
      return "DataStreamProvenance [originator=" + originator + ", url=" + url + ", transformations=" + transformations + "]";
  }
/**
 * Turns the stored Dependency back into a GAV with asGAV; the result is empty when no originator
 * is set.
 */
@Override
public Optional<GAV> getOriginalSourceArtifact() {
  return Optional.ofNullable( getOriginator() ).map(Dependency::asGAV);
}
@Override
public Optional<String> getOriginalURL() {
  return Optional.ofNullable( getUrl() );
}
/**
 * Reads the field rather than getTransformations, so the result stays empty until a list has been
 * set or created, and a present value is the live list.
 */
@Override
public Optional<List<String>> getTransformationList() {
  return Optional.ofNullable(transformations);
}
}
