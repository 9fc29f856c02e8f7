/*
 * Tests three behaviours of DataStream: that clone copies its mutable parts deeply, that getId
 * parses the uuid string, and that compareTo orders streams by that id.
 */
package org.dorbenix.data.model;

import java.util.Date;
import java.util.UUID;

import org.junit.Assert;
import org.junit.Test;

public class DataStreamTest {

  /**
   * Builds a stream with only its uuid set; null and malformed values are passed through unchecked
   * so getId's handling of them can be tested.
   */
  private static DataStream stream(String uuid) {
    DataStream s = new DataStream();
    s.setUuid(uuid);
    return s;
  }

  @Test
  public void testCloneIsDeep() {
    DataStream original = stream(UUID.randomUUID().toString());
    original.setCreationDate(new Date(1000L));
    StructuredFieldMetadata field = new StructuredFieldMetadata();
    field.setMax("10");
    DataStreamStructuredMetadata descriptor = new DataStreamStructuredMetadata();
    descriptor.addField(field);
    original.setStructuredDataDescriptor(descriptor);
    DataStreamProvenance provenance = new DataStreamProvenance();
    provenance.addTransformation("trim");
    original.setProvenance(provenance);

    DataStream copy = original.clone();
    // Each change targets a different nested object (the date, a field's metadata, the provenance
    // list); any of them shared with the original would show in the assertions below.
    copy.getCreationDate().setTime(2000L);
    copy.getStructuredDataDescriptor().getFields().get(0).setMax("20");
    copy.getProvenance().addTransformation("sort");

    Assert.assertEquals(1000L, original.getCreationDate().getTime());
    Assert.assertEquals("10", original.getStructuredDataDescriptor().getFields().get(0).getMax());
    Assert.assertEquals(1, original.getProvenance().getTransformations().size());
  }

  @Test
  public void testGetIdReadsTheUuid() {
    UUID id = UUID.randomUUID();
    Assert.assertEquals(id, stream(id.toString()).getId());
    // A string that is no UUID and a null uuid must both give a null id rather than throw.
    Assert.assertNull(stream("not a uuid").getId());
    Assert.assertNull(stream(null).getId());
  }

  @Test
  public void testCompareToOrdersById() {
    DataStream low = stream("00000000-0000-0000-0000-000000000001");
    DataStream high = stream("00000000-0000-0000-0000-000000000002");
    Assert.assertTrue(low.compareTo(high) < 0);
    Assert.assertTrue(high.compareTo(low) > 0);
    // A null id must sort before any real id, matching ibDataStreamComparator.
    Assert.assertTrue(stream(null).compareTo(low) < 0);
  }
}
