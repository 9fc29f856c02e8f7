package org.dorbenix.data;

import java.util.List;

/**
 * Describes the fields of a stream of structured data.
 */
public interface IBDataStructuredDataMetadata {
  String getUuid();

  List<? extends IBDataStructuredDataFieldMetadata> getFields();
}
