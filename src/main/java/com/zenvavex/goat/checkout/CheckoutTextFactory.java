/*
 * Dagger factory that supplies the String returned by CheckoutPaymentConfig.getLocale.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutTextFactory implements Factory<String> {
  private final CheckoutPaymentConfig module;

  public CheckoutTextFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCheckoutText(module);
  }

  public static CheckoutTextFactory create(CheckoutPaymentConfig module) {
    return new CheckoutTextFactory(module);
  }

  // getLocale is called on every get(), so a later change in the module's value reaches later
  // injections; null raises a NullPointerException.
  public static String provideCheckoutText(CheckoutPaymentConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.getLocale());
  }
}
