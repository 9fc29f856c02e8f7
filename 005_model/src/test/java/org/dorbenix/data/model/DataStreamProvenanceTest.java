/*
 * Tests the provenance bean: that its originator surfaces as a GAV, that its copy constructor
 * yields an equal but independent object, and that its transformation list starts absent.
 */
package org.dorbenix.data.model;

import org.dorbenix.util.artifacts.GAV;
import org.junit.Assert;
import org.junit.Test;

public class DataStreamProvenanceTest {

  @Test
  public void testOriginalSourceArtifactIsTheOriginator() {
    DataStreamProvenance p = new DataStreamProvenance();
    Assert.assertFalse(p.getOriginalSourceArtifact().isPresent());
    Dependency d = new Dependency();
    d.setGroupId("g");
    d.setArtifactId("a");
    d.setVersion("1.0");
    d.setClassifier("c");
    d.setExtension("csv");
    // Setting the originator is what makes getOriginalSourceArtifact present; all five coordinates
    // must come through unchanged.
    p.setOriginator(d);
    GAV gav = p.getOriginalSourceArtifact().get();
    Assert.assertEquals("g", gav.getGroupId());
    Assert.assertEquals("a", gav.getArtifactId());
    Assert.assertEquals("1.0", gav.getVersion());
    Assert.assertEquals("c", gav.getClassifier());
    Assert.assertEquals("csv", gav.getExtension());
  }

  @Test
  public void testCopyOfAnotherProvenance() {
    Dependency d = new Dependency();
    d.setGroupId("g");
    d.setArtifactId("a");
    d.setVersion("1.0");
    DataStreamProvenance p = new DataStreamProvenance();
    p.setOriginator(d);
    p.setUrl("https://example.org/data.csv");
    p.addTransformation("trim");
    p.addTransformation("sort");
    DataStreamProvenance copy = new DataStreamProvenance(p);
    Assert.assertEquals(p, copy);
    // The source must still hold two entries afterwards, so the copy constructor has to copy the
    // transformation list rather than share it.
    copy.addTransformation("dedupe");
    Assert.assertEquals(2, p.getTransformations().size());
  }

  @Test
  public void testTransformationListEmptyUntilAListExists() {
    DataStreamProvenance p = new DataStreamProvenance();
    // A fresh provenance must give an empty Optional, not an empty list; the first
    // addTransformation creates the list.
    Assert.assertFalse(p.getTransformationList().isPresent());
    p.addTransformation("trim");
    Assert.assertEquals("trim", p.getTransformationList().get().get(0));
  }
}
