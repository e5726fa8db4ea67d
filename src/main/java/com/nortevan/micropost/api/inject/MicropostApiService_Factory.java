/*
 * Supplies a micropost API service by passing a Retrofit instance to the API module. get() asks
 * the provider and the module again on every call, so nothing is cached here.
 */
package com.nortevan.micropost.api.inject;

import com.nortevan.micropost.api.MicropostApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MicropostApiService_Factory implements Factory<MicropostApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MicropostApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MicropostApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MicropostApiService_Factory(retrofitProvider);
  }

  public static MicropostApiService provideMicropostApiService(Retrofit retrofit) {
    // A null result from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MicropostApiModule.INSTANCE.provideMicropostApiService(retrofit));
  }

  @Override
  public MicropostApiService get() {
    return provideMicropostApiService(retrofitProvider.get());
  }
}
