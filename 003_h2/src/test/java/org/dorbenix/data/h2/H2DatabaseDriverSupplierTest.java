/*
 * Unit test that builds an H2DatabaseDriverSupplier and checks it is non-null and reports the hint
 * "H2".
 */
package org.dorbenix.data.h2;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H2DatabaseDriverSupplierTest {
  public static final Logger log = LoggerFactory.getLogger(H2DatabaseDriverSupplierTest.class);

  @Test
  public void testDatabaseDriverSupplier() {
    // The lambda hands the test class's static logger to the supplier on each request.
    final H2DatabaseDriverSupplier supplier = new H2DatabaseDriverSupplier(() -> log);
    Assert.assertNotNull(supplier);
    Assert.assertEquals("H2", supplier.getHint());
  }

}
