package com.nortevan.countries.api.inject;

import com.nortevan.countries.api.CountriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Written by hand in place of Dagger's generated factory for CountriesApiProvider's binding: each
 * get builds the service from the provider's Retrofit.
 */
public final class CountriesApiServiceFactory implements Factory<CountriesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CountriesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CountriesApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CountriesApiServiceFactory(retrofitProvider);
  }

  public static CountriesApiService provideCountriesApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CountriesApiProvider.INSTANCE.provideCountriesApiService(retrofit));
  }

  @Override
  public CountriesApiService get() {
    return provideCountriesApiService(retrofitProvider.get());
  }
}
