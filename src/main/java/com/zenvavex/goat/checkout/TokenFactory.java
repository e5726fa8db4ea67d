package com.zenvavex.goat.checkout;

public final class TokenFactory implements dagger.internal.d<String> {
  @Override
  public String get() {
    // Creates a new PromoSelection on every call, so nothing is cached here.
    return provideToken(PromoSelection.newInstance());
  }

  public static String provideToken(PromoSelection promoSelection) {
    return dagger.internal.f.e(promoSelection.getCurrentOrderId());
  }
}
