package com.zenvavex.goat.checkout;

public final class TokenFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    // Creates a new PromoSelection on every call, so nothing is cached here.
    return provideToken(PromoSelection.newInstance());
  }

  public static String provideToken(PromoSelection promoSelection) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(promoSelection.getCurrentOrderId());
  }
}
