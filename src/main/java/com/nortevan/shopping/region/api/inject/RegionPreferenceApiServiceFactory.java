/*
 * Dagger factory that obtains the region preference API service from the module's singleton
 * instance. On each get() it passes in the Retrofit taken from the injected provider.
 */
package com.nortevan.shopping.region.api.inject;

import com.nortevan.shopping.region.api.RegionPreferenceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegionPreferenceApiServiceFactory implements Factory<RegionPreferenceApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RegionPreferenceApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RegionPreferenceApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RegionPreferenceApiServiceFactory(retrofitProvider);
  }

  public static RegionPreferenceApiService provideRegionPreferenceApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(RegionPreferenceApiModule.INSTANCE.provideRegionPreferenceApiService(retrofit));
  }

  @Override
  public RegionPreferenceApiService get() {
    return provideRegionPreferenceApiService(retrofitProvider.get());
  }
}
