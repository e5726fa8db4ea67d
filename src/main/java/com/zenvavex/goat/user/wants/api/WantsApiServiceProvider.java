/*
 * Dagger factory for the wants API service: each get() pulls a Retrofit from its provider and
 * passes it to the static provideWantsApiService, so it caches nothing itself; WantsApiModule adds
 * the caching with DoubleCheck.
 */
package com.zenvavex.goat.user.wants.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WantsApiServiceProvider implements Factory<WantsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public WantsApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static WantsApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new WantsApiServiceProvider(retrofitProvider);
  }

  public static WantsApiService provideWantsApiService(Retrofit retrofit) {
    // A null result from the provides method raises an exception here.
    return Preconditions.checkNotNullFromProvides(WantsApiComponent.WantsApiServiceProvider.provideWantsApiService(retrofit));
  }

  @Override
  public WantsApiService get() {
    return provideWantsApiService(retrofitProvider.get());
  }
}
