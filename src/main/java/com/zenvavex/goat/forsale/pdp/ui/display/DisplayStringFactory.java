/*
 * Supplies the product key string from a ProductInfoModule. get delegates to the static
 * provideString, which DisplayComponent also calls directly.
 */
package com.zenvavex.goat.forsale.pdp.ui.display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisplayStringFactory implements Factory<String> {
  private final ProductInfoModule holder;

  public DisplayStringFactory(ProductInfoModule holderParam) {
    this.holder = holderParam;
  }

  @Override
  public String get() {
    return provideString(holder);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when productKey() returns null, so this
   * method never returns a null key.
   */
  public static String provideString(ProductInfoModule holder) {
    return Preconditions.checkNotNullFromProvides(holder.productKey());
  }
}
