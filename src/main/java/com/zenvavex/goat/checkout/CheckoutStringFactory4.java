/*
 * Dagger factory that resolves four String providers and passes the values, in order, to
 * CheckoutConfig.CheckoutConfigFactory.selectOsmClientId, rejecting a null result.
 */
package com.zenvavex.goat.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutStringFactory4 implements Factory<String> {
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  private final Provider<String> fourthProvider;

  public CheckoutStringFactory4(Provider<String> firstProvider, Provider<String> secondProvider,
      Provider<String> thirdProvider, Provider<String> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public String get() {
    // All four providers are called on every get() before the selection runs, so an exception from
    // any provider aborts the whole call.
    return provideCheckoutString(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static CheckoutStringFactory4 create(Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider,
      Provider<String> fourthProvider) {
    return new CheckoutStringFactory4(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  // All four parameters are Strings, so a swapped argument compiles without error; the order must
  // match selectOsmClientId's parameter list exactly.
  public static String provideCheckoutString(String first, String second, String third,
      String fourth) {
    return Preconditions.checkNotNullFromProvides(CheckoutConfig.CheckoutConfigFactory.selectOsmClientId(first, second, third, fourth));
  }
}
