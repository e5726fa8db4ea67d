package com.zenvavex.goat.checkout;

public final class TokenFactory implements dagger.internal.Factory<String> {
  private final PromoSelection module;

  public TokenFactory(PromoSelection module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Reads the PromoSelection given at construction on every call, so nothing is cached here.
    return provideToken(module);
  }

  public static String provideToken(PromoSelection promoSelection) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(promoSelection.getCurrentOrderId());
  }
}
