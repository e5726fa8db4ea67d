/*
 * Dagger factory that supplies the String from CheckoutPaymentConfig.getProductTemplateSlug.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutModuleStringFactory implements Factory<String> {
  private final CheckoutPaymentConfig module;

  public CheckoutModuleStringFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCheckoutModuleString(module);
  }

  // The slug is read anew on each call, and a null slug raises a NullPointerException.
  public static String provideCheckoutModuleString(CheckoutPaymentConfig module) {
    return Preconditions.checkNotNullFromProvides(module.getProductTemplateSlug());
  }
}
