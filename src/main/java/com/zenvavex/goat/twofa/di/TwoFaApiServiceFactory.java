/*
 * Supplies the TwoFaApiService by passing the Retrofit from its provider to
 * TwoFaModule.provideApiService. Each get() fetches Retrofit and calls the module again, so a
 * single shared service needs a caching wrapper.
 */
package com.zenvavex.goat.twofa.di;

import com.zenvavex.goat.twofa.remote.TwoFaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwoFaApiServiceFactory implements Factory<TwoFaApiService> {
  private final TwoFaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TwoFaApiServiceFactory(TwoFaModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwoFaApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static TwoFaApiServiceFactory create(TwoFaModule module, Provider<Retrofit> retrofitProvider) {
    return new TwoFaApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; a null result from the module throws
   * NullPointerException.
   */
  public static TwoFaApiService provideApiService(TwoFaModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
