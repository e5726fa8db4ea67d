/*
 * Makes a PromocodeApiService by handing the Retrofit from its provider to PromocodeApiModule's
 * provider method. get pulls Retrofit on every call and keeps nothing, so any reuse of the service
 * has to come from the caller's scoping.
 */
package com.zenvavex.goat.promocode.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromocodeApiServiceFactory implements Factory<PromocodeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PromocodeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PromocodeApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PromocodeApiServiceFactory(retrofitProvider);
  }

  public static PromocodeApiService provideService(Retrofit retrofit) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PromocodeApiModule.PromocodeApiServiceProvider.providePromocodeApiService(retrofit));
  }

  @Override
  public PromocodeApiService get() {
    return provideService(retrofitProvider.get());
  }
}
