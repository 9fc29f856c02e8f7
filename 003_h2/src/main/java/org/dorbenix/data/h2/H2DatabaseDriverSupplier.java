/*
 * Registers, under the injection name H2, a driver supplier that ties the H2 hint to liquibase's
 * H2Database and the H2 driver artifact.
 */
package org.dorbenix.data.h2;

import javax.inject.Inject;
import javax.inject.Named;

import liquibase.database.core.H2Database;

import org.dorbenix.data.AbstractIBDatabaseDriverSupplier;
import org.dorbenix.util.LoggerSupplier;

@Named(H2DatabaseDriverSupplier.H2)
public class H2DatabaseDriverSupplier extends AbstractIBDatabaseDriverSupplier {

  final static String H2 = "H2";

  @Inject
  public H2DatabaseDriverSupplier(final LoggerSupplier loggerSupplier) {
    // The same constant feeds both the @Named value and the hint, so the two stay equal.
    super(loggerSupplier, H2, H2Database.class.getCanonicalName(), "com.h2database:h2:");
  }
}
