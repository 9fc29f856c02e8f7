/*
 * Holds the five coordinates of an artifact as a value set once in the constructor and only read
 * afterwards. It declares no equals or hashCode, so two GAVs with the same fields compare by
 * identity.
 */
package org.dorbenix.util.artifacts;

/**
 * The immutable coordinates of an artifact. Classifier and extension may be null.
 */
public final class GAV {
  private final String groupId;
  private final String artifactId;
  private final String version;
  private final String classifier;
  private final String extension;

  /**
   * No argument is checked, so any coordinate may be null, not only classifier and extension.
   */
  public GAV(final String groupId, final String artifactId, final String version, final String classifier,
      final String extension) {
    this.groupId = groupId;
    this.artifactId = artifactId;
    this.version = version;
    this.classifier = classifier;
    this.extension = extension;
  }

  public String getGroupId() {
    return groupId;
  }

  public String getArtifactId() {
    return artifactId;
  }

  public String getVersion() {
    return version;
  }

  public String getClassifier() {
    return classifier;
  }

  public String getExtension() {
    return extension;
  }
}
