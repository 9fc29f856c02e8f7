package org.dorbenix.data;

import java.util.List;

/**
 * Describes one field of a stream of structured data.
 */
public interface IBDataStructuredDataFieldMetadata {
  int getIndex();

  String getMetadataType();

  List<String> getEnumerations();

  String getMax();

  String getMin();

  String getNullable();

  void setType(IBDataStructuredDataMetadataType t);
}
