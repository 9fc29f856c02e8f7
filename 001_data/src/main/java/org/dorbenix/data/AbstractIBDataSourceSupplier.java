package org.dorbenix.data;

import java.util.function.Supplier;

/**
 * Supplies the data source that it was given, under a name.
 */
public abstract class AbstractIBDataSourceSupplier implements Supplier<IBDataSource> {
  private final String name;
  private final IBDataSource src;

  protected AbstractIBDataSourceSupplier(final String name, final IBDataSource src) {
    this.name = name;
    this.src = src;
  }

  public String getName() {
    return name;
  }

  @Override
  public IBDataSource get() {
    return src;
  }
}
