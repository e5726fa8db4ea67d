package com.zenvavex.goat.checkout;

public final class ApiKeyFactory implements dagger.internal.Factory<String> {
  private final CheckoutPaymentConfig module;

  public ApiKeyFactory(CheckoutPaymentConfig module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Reads the CheckoutPaymentConfig given at construction on every call, so nothing is cached here.
    return provideApiKey(module);
  }

  public static String provideApiKey(CheckoutPaymentConfig paymentConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paymentConfig.getShoeDefects());
  }
}
