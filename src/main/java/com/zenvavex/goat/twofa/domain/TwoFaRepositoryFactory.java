/*
 * Builds TwoFaRepositoryImpl from five parts: the API service, AuthPrefs, the TwoFaDataSource, and
 * converters for two error body types, ErrorResponse2 and AuthError. The instance form holds
 * providers and resolves them on demand. The static provideRepository does the construction, so
 * callers with ready values can skip the providers. Nothing is cached here.
 */
package com.zenvavex.goat.twofa.domain;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.twofa.data.TwoFaDataSource;
import com.zenvavex.goat.twofa.remote.AuthError;
import com.zenvavex.goat.twofa.remote.TwoFaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class TwoFaRepositoryFactory implements Factory<TwoFaRepositoryImpl> {
  private final Provider<TwoFaApiService> serviceProvider;

  private final Provider<AuthPrefs> prefsProvider;

  private final Provider<TwoFaDataSource> dataSourceProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, AuthError>> remoteConverterProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory is cheap
   * even when the dependencies are costly to build.
   */
  public TwoFaRepositoryFactory(
      Provider<TwoFaApiService> serviceProvider,
      Provider<AuthPrefs> prefsProvider,
      Provider<TwoFaDataSource> dataSourceProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<Converter<ResponseBody, AuthError>> remoteConverterProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.remoteConverterProvider = remoteConverterProvider;
  }

  @Override
  public TwoFaRepositoryImpl get() {
    // Resolves the five providers in field order on every call and returns a new repository each
    // time; if any provider throws, construction stops before the constructor runs.
    return provideRepository(
        serviceProvider.get(),
        prefsProvider.get(),
        dataSourceProvider.get(),
        errorConverterProvider.get(),
        remoteConverterProvider.get());
  }

  public static TwoFaRepositoryFactory create(
      Provider<TwoFaApiService> serviceProvider,
      Provider<AuthPrefs> prefsProvider,
      Provider<TwoFaDataSource> dataSourceProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<Converter<ResponseBody, AuthError>> remoteConverterProvider) {
    return new TwoFaRepositoryFactory(serviceProvider, prefsProvider, dataSourceProvider, errorConverterProvider, remoteConverterProvider);
  }

  public static TwoFaRepositoryImpl provideRepository(
      TwoFaApiService service,
      AuthPrefs prefs,
      TwoFaDataSource dataSource,
      Converter<ResponseBody, ErrorResponse2> errorConverter,
      Converter<ResponseBody, AuthError> remoteConverter) {
    // Passes the arguments to the constructor unchanged and in the same order.
    return new TwoFaRepositoryImpl(service, prefs, dataSource, errorConverter, remoteConverter);
  }
}
