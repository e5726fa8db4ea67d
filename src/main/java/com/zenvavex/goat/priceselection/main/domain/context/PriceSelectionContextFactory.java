/*
 * Supplies PriceSelectionStore objects through the injection Factory interface. A single shared
 * factory is held in a nested holder, but each get call builds a new store.
 */
package com.zenvavex.goat.priceselection.main.domain.context;

import dagger.internal.Factory;

public final class PriceSelectionContextFactory implements Factory<PriceSelectionStore> {
  public static PriceSelectionContextFactory create() {
    return PriceSelectionContextFactory.SingletonHolder.instance();
  }

  public static PriceSelectionStore newPriceSelectionContext() {
    return new PriceSelectionStore();
  }

  @Override
  public PriceSelectionStore get() {
    return newPriceSelectionContext();
  }

  /**
   * The holder class loads only when create is first called, so the shared factory is built once,
   * with JVM class-initialization thread safety.
   */
  private static final class SingletonHolder {
    private static final PriceSelectionContextFactory INSTANCE = new PriceSelectionContextFactory();

    static PriceSelectionContextFactory instance() {
      return INSTANCE;
    }
  }
}
