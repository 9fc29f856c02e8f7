package org.dorbenix.data;

import java.util.List;
import java.util.Optional;

import org.dorbenix.util.artifacts.GAV;

/**
 * Where a data stream came from, and what was done to it since.
 */
public interface IBDataProvenance {
  Optional<GAV> getOriginalSourceArtifact();

  Optional<String> getOriginalURL();

  Optional<List<String>> getTransformationList();
}
