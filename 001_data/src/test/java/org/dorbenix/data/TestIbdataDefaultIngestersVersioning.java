/*
 * Checks that the coordinates reported by IbdataDefaultIngestersVersioning, parsed as JSON, match
 * the expected group, artifact, version and extension.
 */
package org.dorbenix.data;

import org.json.JSONObject;
import org.junit.Assert;
import org.junit.Test;

public final class TestIbdataDefaultIngestersVersioning {

  @Test
  public void testVersion() {
    // The coordinates come back as a JSON string; getString throws if a key is absent, so a
    // missing field fails the test.
    JSONObject v = new JSONObject(IbdataDefaultIngestersVersioning.getCoordinates());
    Assert.assertEquals("Group id = org.dorbenix.data", "org.dorbenix.data", v.getString("groupId"));
    Assert.assertNotNull("Existence",new IbdataDefaultIngestersVersioning());
    Assert.assertEquals("Artifact id = ibdata-default-ingesters", "ibdata-default-ingesters", v.getString("artifactId"));
    Assert.assertEquals("Version = 0.3.2","0.3.2",v.getString("version")); 
    Assert.assertEquals("Extension = jar", "jar",v.getString("extension"));
    // Only a prefix match: an apiVersion such as 0.3 passes because 0.3.2 starts with it.
    Assert.assertTrue("Version starts with API version (not a great test)", "0.3.2".startsWith(v.getString("apiVersion")));

  }
}
