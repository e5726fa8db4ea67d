/*
 * Dagger factory for TriviaApiService: get() takes an OkHttpClient, a string and a Gson from its
 * providers and hands them to TriviaApiProviderFactory.TriviaApiClientFactory.createService, which
 * builds the service. Nothing is cached here; TriviaApiModule wraps this factory in DoubleCheck,
 * so the service is built once per component.
 */
package com.nortevan.trivia.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TriviaApiServiceFactory implements Factory<TriviaApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> stringProvider;

  private final Provider<Gson> gsonProvider;

  public TriviaApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TriviaApiService get() {
    return newInstance(okHttpClientProvider.get(), stringProvider.get(), gsonProvider.get());
  }

  public static TriviaApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider, Provider<Gson> gsonProvider) {
    return new TriviaApiServiceFactory(okHttpClientProvider, stringProvider, gsonProvider);
  }

  public static TriviaApiService newInstance(OkHttpClient okHttpClient, String apiHost, Gson gson) {
    // A null result from createService throws NullPointerException here instead of reaching
    // callers as a null service.
    return Preconditions.checkNotNullFromProvides(TriviaApiProviderFactory.TriviaApiClientFactory.createService(okHttpClient, apiHost, gson));
  }
}
