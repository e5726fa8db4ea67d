/*
 * Dagger factory that returns the coordinator held by GlobalPricingDialogHolder as a
 * GlobalPricingListener.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.checkout.ui.globalPricing.GlobalPricingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalPricingFactory implements Factory<GlobalPricingListener> {
  private final GlobalPricingDialogHolder module;

  public GlobalPricingFactory(GlobalPricingDialogHolder module) {
    this.module = module;
  }

  @Override
  public GlobalPricingListener get() {
    return provideGlobalPricing(module);
  }

  // The holder is asked on every get(), and a null coordinator is rejected with a
  // NullPointerException.
  public static GlobalPricingListener provideGlobalPricing(GlobalPricingDialogHolder holder) {
    return Preconditions.checkNotNullFromProvides(holder.getGlobalPricingDialogCoordinator());
  }
}
