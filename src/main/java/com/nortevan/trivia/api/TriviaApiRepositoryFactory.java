/*
 * Dagger factory for TriviaApiClient, which combines a TriviaApiService, a PerimeterXHandler and a
 * converter from ResponseBody to ErrorResponse2. get() asks all three providers on every call and
 * builds a new client, so whether the parts are shared depends on the providers passed to create.
 * newInstance builds a client straight from parts that are already built.
 */
package com.nortevan.trivia.api;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class TriviaApiRepositoryFactory implements Factory<TriviaApiClient> {
  private final Provider<TriviaApiService> apiServiceProvider;

  private final Provider<PerimeterXHandler> settingsProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public TriviaApiRepositoryFactory(Provider<TriviaApiService> apiServiceProvider,
      Provider<PerimeterXHandler> settingsProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsProvider = settingsProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public TriviaApiClient get() {
    // Each provider is asked anew on every call, and the client is not cached here.
    return newInstance(apiServiceProvider.get(), settingsProvider.get(), converterProvider.get());
  }

  public static TriviaApiRepositoryFactory create(Provider<TriviaApiService> apiServiceProvider,
      Provider<PerimeterXHandler> settingsProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new TriviaApiRepositoryFactory(apiServiceProvider, settingsProvider, converterProvider);
  }

  public static TriviaApiClient newInstance(TriviaApiService apiService,
      PerimeterXHandler settings, Converter<ResponseBody, ErrorResponse2> converter) {
    return new TriviaApiClient(apiService, settings, converter);
  }
}
