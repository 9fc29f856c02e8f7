/*
 * Concrete, instantiable supplier that binds a name to an IBDataSource and adds no behavior beyond
 * its abstract base.
 */
package org.dorbenix.data.ingest;

import org.dorbenix.data.AbstractIBDataSourceSupplier;
import org.dorbenix.data.IBDataSource;

public class DefaultIBDataSourceSupplier extends AbstractIBDataSourceSupplier {

  /**
   * Hands both arguments unchanged to the base constructor; this class does no null checks of its
   * own.
   */
  public DefaultIBDataSourceSupplier(final String name, final IBDataSource src) {
    super(name, src);
  }

}
