/*
 * Factory for GlobalBannerInteractor. get() pulls an API service from its provider and constructs
 * a new interactor around it.
 */
package com.zenvavex.goat.globalbanner.interactor;

import com.zenvavex.goat.globalbanner.api.GlobalBannerApiService;

import javax.inject.Provider;

public final class GlobalBannerInteractorFactory implements dagger.internal.Factory<GlobalBannerInteractor>
{
  private final Provider<GlobalBannerApiService> serviceProvider;

  public GlobalBannerInteractorFactory(Provider<GlobalBannerApiService> serviceProvider)
  {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GlobalBannerInteractor get()
  {
    // Each call creates a new interactor. The service inside it may still be shared if its
    // provider caches, as the banner component's provider does.
    return newInstance(serviceProvider.get());
  }

  public static GlobalBannerInteractorFactory create(Provider<GlobalBannerApiService> serviceProvider)
  {
    return new GlobalBannerInteractorFactory(serviceProvider);
  }

  public static GlobalBannerInteractor newInstance(GlobalBannerApiService apiService)
  {
    return new GlobalBannerInteractor(apiService);
  }
}
