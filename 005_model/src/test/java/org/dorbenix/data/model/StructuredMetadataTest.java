/*
 * Tests that copying structured metadata builds new field objects holding the same values, and
 * that setType refuses null with a NullPointerException rather than storing it.
 */
package org.dorbenix.data.model;

import org.dorbenix.data.IBDataStructuredDataMetadataType;
import org.junit.Assert;
import org.junit.Test;

public class StructuredMetadataTest {

  @Test
  public void testCopyHoldsValuesInNewObjects() {
    StructuredFieldMetadata field = new StructuredFieldMetadata();
    field.setIndex(3);
    field.setType(IBDataStructuredDataMetadataType.INTEGER);
    field.addEnumeration("1");
    field.setMax("9");
    field.setMin("0");
    field.setNullable("false");
    DataStreamStructuredMetadata source = new DataStreamStructuredMetadata();
    source.setUuid("u");
    source.addField(field);

    DataStreamStructuredMetadata copy = new DataStreamStructuredMetadata(source);
    StructuredFieldMetadata f = copy.getFields().get(0);
    Assert.assertEquals("u", copy.getUuid());
    Assert.assertNotSame(field, f);
    Assert.assertEquals(3, f.getIndex());
    // The type set as the enum INTEGER must read back through getMetadataType as the string
    // INTEGER.
    Assert.assertEquals("INTEGER", f.getMetadataType());
    Assert.assertEquals("9", f.getMax());
    Assert.assertEquals("0", f.getMin());
    Assert.assertEquals("false", f.getNullable());
    // Growing the copy's enumerations must leave the source field with its single entry, so
    // enumeration lists are copied, not shared.
    f.addEnumeration("2");
    Assert.assertEquals(1, field.getEnumerations().size());
  }

  @Test(expected = NullPointerException.class)
  public void testSetTypeNullThrows() {
    new StructuredFieldMetadata().setType(null);
  }
}
