/*
 * Dagger factory that turns the RegionRepository from its provider into a region ISO code String
 * through CheckoutConfig.CheckoutConfigFactory.getShoppingRegionIsoCode.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.regionalsettings.repo.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionalStringFactory implements Factory<String> {
  private final Provider<RegionRepository> regionalSettingsProvider;

  public RegionalStringFactory(Provider<RegionRepository> regionalSettingsProvider) {
    this.regionalSettingsProvider = regionalSettingsProvider;
  }

  @Override
  public String get() {
    // The repository is fetched and the code recomputed on every get(), so the value reflects the
    // repository at injection time.
    return provideRegionalString(regionalSettingsProvider.get());
  }

  public static RegionalStringFactory create(Provider<RegionRepository> regionalSettingsProvider) {
    return new RegionalStringFactory(regionalSettingsProvider);
  }

  // A null ISO code is rejected with a NullPointerException instead of being injected.
  public static String provideRegionalString(RegionRepository regionalSettings) {
    return Preconditions.checkNotNullFromProvides(CheckoutConfig.CheckoutConfigFactory.getShoppingRegionIsoCode(regionalSettings));
  }
}
