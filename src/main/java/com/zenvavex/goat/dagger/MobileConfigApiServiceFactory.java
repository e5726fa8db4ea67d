/*
 * Creates the MobileConfigApiService by passing the Retrofit from its provider to
 * ApiModule2.provideMobileConfigApiService and throws NullPointerException if that returns null.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api.MobileConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MobileConfigApiServiceFactory implements Factory<MobileConfigApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MobileConfigApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MobileConfigApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MobileConfigApiServiceFactory(retrofitProvider);
  }

  public static MobileConfigApiService provideMobileConfigApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule2.provideMobileConfigApiService(retrofit));
  }

  @Override
  public MobileConfigApiService get() {
    // The Retrofit provider is asked again on every get, so whether services share one Retrofit
    // depends on how that provider is scoped.
    return provideMobileConfigApiService(retrofitProvider.get());
  }
}
