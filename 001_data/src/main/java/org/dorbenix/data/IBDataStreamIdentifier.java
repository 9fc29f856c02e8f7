/*
 * Declares the read-only view of one data stream: its UUID id, optional URL, name and description,
 * content facts such as MIME type and SHA-512, and optional structured field metadata. The shared
 * comparator lets any implementations be sorted by id.
 */
package org.dorbenix.data;

import java.util.Comparator;
import java.util.Date;
import java.util.Optional;
import java.util.UUID;

/**
 * What identifies and describes one data stream.
 */
public interface IBDataStreamIdentifier {
  /**
   * Orders by id, a null id first.
   */
  Comparator<IBDataStreamIdentifier> ibDataStreamComparator = Comparator
      .comparing(IBDataStreamIdentifier::getId, Comparator.nullsFirst(Comparator.naturalOrder()));

  UUID getId();

  Optional<String> getURL();

  Optional<String> getName();

  Optional<String> getDescription();

  Date getCreationDate();

  Object getMetadata();

  String getMimeType();

  String getPath();

  String getSha512();

  String getOriginalLength();

  String getOriginalRowCount();

  Optional<IBDataStructuredDataMetadata> getStructuredDataMetadata();
}
