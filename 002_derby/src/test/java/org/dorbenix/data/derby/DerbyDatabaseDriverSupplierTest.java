/*
 * Checks that the Derby driver supplier reports the hint DERBY and points at liquibase's
 * DerbyDatabase class.
 */
package org.dorbenix.data.derby;

import liquibase.database.core.DerbyDatabase;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DerbyDatabaseDriverSupplierTest {
  public static final Logger log = LoggerFactory.getLogger(DerbyDatabaseDriverSupplierTest.class);

  @Test
  public void testDatabaseDriverSupplier() {
    // LoggerSupplier is a functional interface, so a lambda returning this class's logger serves.
    final DerbyDatabaseDriverSupplier supplier = new DerbyDatabaseDriverSupplier(() -> log);
    Assert.assertEquals("DERBY", supplier.getHint());
    Assert.assertEquals(DerbyDatabase.class.getCanonicalName(), supplier.getLiquibaseDatabaseClassName());
  }
}
