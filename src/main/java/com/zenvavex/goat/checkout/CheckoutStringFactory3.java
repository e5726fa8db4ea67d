/*
 * Dagger factory that resolves three String providers and passes the values, in order, to
 * CheckoutConfig.CheckoutConfigFactory.selectOsmUrl, rejecting a null result.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutStringFactory3 implements Factory<String> {
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  public CheckoutStringFactory3(Provider<String> firstProvider, Provider<String> secondProvider,
      Provider<String> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public String get() {
    // All three providers are called on every get() before the selection runs, so a failure in any
    // one of them makes get() fail.
    return provideCheckoutString(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static CheckoutStringFactory3 create(Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider) {
    return new CheckoutStringFactory3(firstProvider, secondProvider, thirdProvider);
  }

  // The three parameters share one type, so swapping arguments still compiles; the order must
  // match selectOsmUrl's parameter list exactly.
  public static String provideCheckoutString(String first, String second, String third) {
    return Preconditions.checkNotNullFromProvides(CheckoutConfig.CheckoutConfigFactory.selectOsmUrl(first, second, third));
  }
}
