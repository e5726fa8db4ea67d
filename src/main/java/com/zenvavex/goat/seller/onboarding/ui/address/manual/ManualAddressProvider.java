/*
 * Supplies a Country2 by reading it from the held CountryHolder on each get(). A null country is
 * rejected by Dagger's checkNotNullFromProvides with an exception instead of being injected.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual;

import com.nortevan.address.Country2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualAddressProvider implements Factory<Country2> {
  private final CountryHolder countryHolder;

  public ManualAddressProvider(CountryHolder countryHolder) {
    this.countryHolder = countryHolder;
  }

  public static Country2 provideAddress(CountryHolder countryHolder) {
    Country2 address = countryHolder.getCountry();
    return Preconditions.checkNotNullFromProvides(address);
  }

  @Override
  public Country2 get() {
    return provideAddress(countryHolder);
  }
}
