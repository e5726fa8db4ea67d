/*
 * Supplies ProductDisplayStore instances. create always returns one shared factory, while each get
 * call builds a brand-new store. DisplayComponent wraps this factory with DoubleCheck to get one
 * store per component.
 */
package com.zenvavex.goat.forsale.pdp.domain;

import dagger.internal.Factory;

public final class PdpDomainFactory implements Factory<ProductDisplayStore> {

  public static PdpDomainFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ProductDisplayStore newInstance() {
    return new ProductDisplayStore();
  }

  @Override
  public ProductDisplayStore get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on the first call to getInstance, and the JVM runs class
   * initialisation once, so every caller receives the same INSTANCE.
   */
  private static final class InstanceHolder {

    private static final PdpDomainFactory INSTANCE = new PdpDomainFactory();

    static PdpDomainFactory getInstance() {
      return INSTANCE;
    }
  }
}
