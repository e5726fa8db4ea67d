package com.zenvavex.goat.checkout;

public final class ApiKeyFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    // Builds a fresh CheckoutPaymentConfig on every call, so nothing is cached here.
    return provideApiKey(CheckoutPaymentConfig.newInstance());
  }

  public static String provideApiKey(CheckoutPaymentConfig paymentConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paymentConfig.getShoeDefectsString());
  }
}
