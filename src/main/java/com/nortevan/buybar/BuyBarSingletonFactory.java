/*
 * Supplies BuyBarSheetStateHolder objects. getInstance returns one shared factory kept in a nested
 * holder class. Each get or newInstance call constructs a new holder, so the factory itself caches
 * nothing.
 */
package com.nortevan.buybar;

import dagger.internal.Factory;

public final class BuyBarSingletonFactory implements Factory<BuyBarSheetStateHolder> {
  @Override
  public BuyBarSheetStateHolder get() {
    return newInstance();
  }

  public static BuyBarSingletonFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static BuyBarSheetStateHolder newInstance() {
    return new BuyBarSheetStateHolder();
  }

  // Lazily created single factory instance.
  private static final class SingletonHolder {
    private static final BuyBarSingletonFactory instance = new BuyBarSingletonFactory();

    static BuyBarSingletonFactory getInstance() {
      return instance;
    }
  }
}
