package org.dorbenix.data;

import java.util.List;

import org.dorbenix.util.LoggerSupplier;

/**
 * Base of the database driver suppliers: the hint that names the database, the liquibase Database
 * class that handles it, and the artifacts that hold its JDBC driver.
 */
public abstract class AbstractIBDatabaseDriverSupplier {
  private final LoggerSupplier loggerSupplier;
  private final String hint;
  private final String liquibaseDatabaseClassName;
  private final List<String> driverArtifacts;

  protected AbstractIBDatabaseDriverSupplier(final LoggerSupplier loggerSupplier, final String hint,
      final String liquibaseDatabaseClassName, final String... driverArtifacts) {
    this.loggerSupplier = loggerSupplier;
    this.hint = hint;
    this.liquibaseDatabaseClassName = liquibaseDatabaseClassName;
    this.driverArtifacts = List.of(driverArtifacts);
  }

  public String getHint() {
    return hint;
  }

  public String getLiquibaseDatabaseClassName() {
    return liquibaseDatabaseClassName;
  }

  public List<String> getDriverArtifacts() {
    return driverArtifacts;
  }

  public LoggerSupplier getLoggerSupplier() {
    return loggerSupplier;
  }
}
