package org.dorbenix.data.model;

/**
 * A model element that remembers where each of its parts was read.
 */
public interface DataSetInputLocationTracker
{
  DataSetInputLocation getLocation(Object key);

  void setLocation(Object key, DataSetInputLocation location);
}
