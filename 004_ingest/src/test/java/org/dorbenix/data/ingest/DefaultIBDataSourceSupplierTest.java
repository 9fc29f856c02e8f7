/*
 * Checks that the default supplier returns its name and hands back the very source instance it was
 * given, not a copy.
 */
package org.dorbenix.data.ingest;

import org.dorbenix.data.IBDataSource;
import org.junit.Assert;
import org.junit.Test;

public class DefaultIBDataSourceSupplierTest {

  @Test
  public void testSuppliesItsSource() {
    final IBDataSource src = new IBDataSource() {
    };
    final DefaultIBDataSourceSupplier supplier = new DefaultIBDataSourceSupplier("sales", src);
    Assert.assertEquals("sales", supplier.getName());
    Assert.assertSame(src, supplier.get());
  }
}
