/*
 * Provides fixed Maven-style artifact coordinates as separate strings and as one JSON object built
 * from them.
 */
package org.dorbenix.data;

public final class IbdataDefaultIngestersVersioning {
  /**
   * Built once at class load by calling the static getters, so any change to a getter is reflected
   * here.
   */
  static final String coordinates = "{"
      + "\"groupId\"  : \"" + getGroupId() + "\"," + "\"artifactId\" : \"" + getArtifactId() + "\","
      + "\"version\" : \"" + getVersion() + "\"," + "\"apiVersion\" : \"" + getApiVersion() + "\","
      + "\"extension\" : \"" + getExtension() + "\"" + "}";

  public final static String getCoordinates() {
    return coordinates;
  };

  public final static String getVersion() {
    return "0.3.2";
  };

  public final static String getExtension() {
    return "jar";
  };

  public final static String getGroupId() {
    return "org.dorbenix.data";
  };

  public final static String getArtifactId() {
    return "ibdata-default-ingesters";
  };

  // Major and minor parts of the version
  public final static String getApiVersion() {
    // The dot is escaped because split takes a regex, so "0.3.2" gives ["0","3","2"] and the
    // result is "0.3".
    String[] v = getVersion().split("\\.");
    return v[0] + "." + v[1];
  };
}
