/*
 * Dagger factory that exposes CheckoutPaymentConfig.isDirectPurchase as a Boolean binding.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagFactory implements Factory<Boolean> {
  private final CheckoutPaymentConfig module;

  public FeatureFlagFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideFeatureFlag(module);
  }

  public static FeatureFlagFactory create(CheckoutPaymentConfig module) {
    return new FeatureFlagFactory(module);
  }

  // Returns a primitive, so no null check is needed; get() autoboxes the result into Boolean.
  public static boolean provideFeatureFlag(CheckoutPaymentConfig instance) {
    return instance.isDirectPurchase();
  }
}
