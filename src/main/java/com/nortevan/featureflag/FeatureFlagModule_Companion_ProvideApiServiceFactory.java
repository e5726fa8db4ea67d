/*
 * Supplies a FeatureFlagApiService as a Dagger Factory by passing a Retrofit instance to
 * FeatureFlagModule.Companion.provideApiService.
 */
package com.nortevan.featureflag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureFlagModule_Companion_ProvideApiServiceFactory implements Factory<FeatureFlagApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagModule_Companion_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FeatureFlagModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws instead of returning null when the module method yields null.
   */
  public static FeatureFlagApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.Companion.provideApiService(retrofit));
  }

  @Override
  public FeatureFlagApiService get() {
    // Each get call fetches a Retrofit from the provider and calls the module method again,
    // because this factory caches nothing.
    return provideApiService(retrofitProvider.get());
  }
}
