/*
 * Dagger factory that builds a new ShoppingRegionRepository on every get(), using the service the
 * provider yields at that moment. newInstance lets callers construct a repository directly from a
 * service, without a provider.
 */
package com.nortevan.shopping.region;

import com.nortevan.shopping.region.api.RegionPreferenceApiService;

import javax.inject.Provider;

public final class RegionPreferenceFactory implements dagger.internal.Factory<ShoppingRegionRepository> {
  private final Provider<RegionPreferenceApiService> serviceProvider;

  public RegionPreferenceFactory(Provider<RegionPreferenceApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static RegionPreferenceFactory create(Provider<RegionPreferenceApiService> serviceProvider) {
    return new RegionPreferenceFactory(serviceProvider);
  }

  public static ShoppingRegionRepository newInstance(RegionPreferenceApiService service) {
    return new ShoppingRegionRepository(service);
  }

  @Override
  public ShoppingRegionRepository get() {
    return newInstance(serviceProvider.get());
  }
}
