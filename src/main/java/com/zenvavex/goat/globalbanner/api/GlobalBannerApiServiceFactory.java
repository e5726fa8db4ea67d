/*
 * Produces the banner API service by taking a Retrofit from its provider and handing it to
 * GlobalBannerApiModuleProviders.provideService. A null result is rejected with
 * NullPointerException. Nothing is cached here; the banner component wraps this factory in
 * DoubleCheck to cache it.
 */
package com.zenvavex.goat.globalbanner.api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalBannerApiServiceFactory implements dagger.internal.Factory<GlobalBannerApiService>
{
  private final Provider<Retrofit> retrofitProvider;

  public GlobalBannerApiServiceFactory(Provider<Retrofit> retrofitProvider)
  {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalBannerApiService get()
  {
    return provideGlobalBannerApiService(retrofitProvider.get());
  }

  public static GlobalBannerApiServiceFactory create(Provider<Retrofit> retrofitProvider)
  {
    return new GlobalBannerApiServiceFactory(retrofitProvider);
  }

  public static GlobalBannerApiService provideGlobalBannerApiService(Retrofit retrofit)
  {
    return dagger.internal.Preconditions.checkNotNullFromProvides(GlobalBannerApiModule2.GlobalBannerApiModuleProviders.provideService(retrofit));
  }
}
