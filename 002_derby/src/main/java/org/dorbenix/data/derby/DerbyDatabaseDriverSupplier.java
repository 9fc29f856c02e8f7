/*
 * Supplies the Derby entry for injection, handing the base class a logger, a key, the Liquibase
 * Derby class name and a coordinate string.
 */
package org.dorbenix.data.derby;

import javax.inject.Inject;
import javax.inject.Named;

import liquibase.database.core.DerbyDatabase;

import org.dorbenix.data.AbstractIBDatabaseDriverSupplier;
import org.dorbenix.util.LoggerSupplier;

@Named(DerbyDatabaseDriverSupplier.DERBY)
public class DerbyDatabaseDriverSupplier extends AbstractIBDatabaseDriverSupplier {

  /**
   * Used both as the injection name above the class and as the key passed to the base constructor.
   */
  final static String DERBY = "DERBY";

  @Inject
  public DerbyDatabaseDriverSupplier(LoggerSupplier loggerSupplier) {
    super(loggerSupplier, DERBY, DerbyDatabase.class.getCanonicalName(), "groupId:artifactId:");
  }
}
