/*
 * Dagger factory that exposes CheckoutPaymentConfig.isShipFromGoatStorage as a Boolean binding.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptionFlagFactory implements Factory<Boolean> {
  private final CheckoutPaymentConfig module;

  public OptionFlagFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideOptionFlag(module);
  }

  public static OptionFlagFactory create(CheckoutPaymentConfig module) {
    return new OptionFlagFactory(module);
  }

  // A primitive result needs no null check; get() autoboxes it into Boolean.
  public static boolean provideOptionFlag(CheckoutPaymentConfig instance) {
    return instance.isShipFromGoatStorage();
  }
}
