package com.nortevan.countries;

import com.nortevan.countries.api.CountriesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in place of Dagger's generated factory for CountriesRepository: each get builds
 * a repository over the provider's service.
 */
public final class CountriesRepositoryFactory implements Factory<CountriesRepository> {
  private final Provider<CountriesApiService> apiProvider;

  public CountriesRepositoryFactory(Provider<CountriesApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CountriesRepositoryFactory create(Provider<CountriesApiService> apiProvider) {
    return new CountriesRepositoryFactory(apiProvider);
  }

  public static CountriesRepository newInstance(CountriesApiService api) {
    return new CountriesRepository(api);
  }

  @Override
  public CountriesRepository get() {
    return newInstance(apiProvider.get());
  }
}
