/*
 * Creates an InteractiveVideoApiService from a Retrofit provider by delegating to
 * InteractiveVideoServiceFactory.createService. get builds a new service on every call, so any
 * caching is up to the caller, as ApiComponent does with DoubleCheck.
 */
package com.nortevan.interactivevideo.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<InteractiveVideoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static InteractiveVideoApiService provideService(Retrofit retrofit) {
    // A null result from createService is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        InteractiveVideoRetrofitProvider.InteractiveVideoServiceFactory.createService(retrofit));
  }

  @Override
  public InteractiveVideoApiService get() {
    return provideService(this.retrofitProvider.get());
  }
}
