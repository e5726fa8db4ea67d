/*
 * Adapts the static MicropostApiService creator to a Provider by drawing a Retrofit from
 * retrofitProvider on each get. No result is cached here, so each get makes a new service unless a
 * caller wraps the factory, as MicropostApiFactory does with DoubleCheck.
 */
package com.zenvavex.goat.micropost.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MicropostApiServiceFactory implements Factory<MicropostApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MicropostApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MicropostApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MicropostApiServiceFactory(retrofitProvider);
  }

  public static MicropostApiService provideService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from createApiService into a
    // NullPointerException at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MicropostApiComponent.MicropostApiServiceProvider.createApiService(retrofit));
  }

  @Override
  public MicropostApiService get() {
    return provideService(retrofitProvider.get());
  }
}
