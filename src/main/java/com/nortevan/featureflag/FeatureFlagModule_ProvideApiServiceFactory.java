/*
 * Supplies a FeatureFlagApiService as a Dagger Factory by passing a Retrofit instance to the
 * static FeatureFlagModule.provideApiService.
 */
package com.nortevan.featureflag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureFlagModule_ProvideApiServiceFactory implements Factory<FeatureFlagApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FeatureFlagModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static FeatureFlagApiService provideApiService(Retrofit retrofit) {
    // Calls the module directly rather than through a companion object, and rejects a null result.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.provideApiService(retrofit));
  }

  @Override
  public FeatureFlagApiService get() {
    // Reads the Retrofit provider and calls the module again on every get. Nothing is cached.
    return provideApiService(retrofitProvider.get());
  }
}
