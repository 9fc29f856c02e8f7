/*
 * Unit test that builds a MysqlDatabaseDriverSupplier and checks it reports the expected driver
 * hint.
 */
package org.dorbenix.data.mysql;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MysqlDatabaseDriverSupplierTest {
  public final static Logger log = LoggerFactory.getLogger(MysqlDatabaseDriverSupplierTest.class);

  @Test
  public void testDatabaseDriverSupplier() {
    // The constructor receives a lambda that returns this test class's shared static logger.
    MysqlDatabaseDriverSupplier supplier = new MysqlDatabaseDriverSupplier(() -> log);
    Assert.assertNotNull(supplier);
    // The hint must match exactly, uppercase "MYSQL".
    Assert.assertEquals("MYSQL",supplier.getHint());
  }
}
