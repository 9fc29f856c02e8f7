/*
 * Supplies a MySQL driver description by passing the superclass the MYSQL key, Liquibase's MySQL
 * database class name and a connector prefix string.
 */
package org.dorbenix.data.mysql;

import javax.inject.Inject;
import javax.inject.Named;

import liquibase.database.core.MySQLDatabase;

import org.dorbenix.data.AbstractIBDatabaseDriverSupplier;
import org.dorbenix.util.LoggerSupplier;

@Named(MysqlDatabaseDriverSupplier.MYSQL)
public class MysqlDatabaseDriverSupplier extends AbstractIBDatabaseDriverSupplier {
  final static String MYSQL = "MYSQL";

  @Inject
  public MysqlDatabaseDriverSupplier(final LoggerSupplier loggerSupplier) {
    super(loggerSupplier, MYSQL, MySQLDatabase.class.getCanonicalName(), "mysql:mysql-connector-java:");
  }
}
