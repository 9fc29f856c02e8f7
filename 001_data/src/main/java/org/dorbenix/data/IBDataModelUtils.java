package org.dorbenix.data;

import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;

public final class IBDataModelUtils {
  /**
   * The UUID that a string spells; empty for null or for a string that is no UUID.
   */
  public static final Function<String, Optional<UUID>> safeMapUUID = s -> {
    try {
      return Optional.ofNullable(s).map(UUID::fromString);
    } catch (IllegalArgumentException e) {
      return Optional.empty();
    }
  };

  private IBDataModelUtils() {
  }
}
