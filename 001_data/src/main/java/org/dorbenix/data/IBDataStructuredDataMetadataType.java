package org.dorbenix.data;

/**
 * The types that a field of structured data can have.
 */
public enum IBDataStructuredDataMetadataType {
  STRING, INTEGER, DECIMAL, BOOLEAN, DATE, TIMESTAMP
}
