/*
 * Builds a KlarnaApiService for Dagger. On each get, the factory pulls an OkHttpClient, a Gson and
 * a base URL string from its three providers and passes them to the static
 * provideKlarnaApiService. That method delegates to CheckoutConfig.createKlarnaApiService and
 * rejects a null result. No result is stored here, so every get call runs that path again with
 * whatever the providers return.
 */
package com.zenvavex.goat.checkout;

import com.zenvavex.goat.api.KlarnaApiService;

import okhttp3.OkHttpClient;

public final class KlarnaApiServiceFactory implements dagger.internal.Factory<KlarnaApiService> {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  public KlarnaApiServiceFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them yet.
   */
  public static KlarnaApiServiceFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    return new KlarnaApiServiceFactory(okHttpClientProvider, gsonProvider, baseUrlProvider);
  }

  public static KlarnaApiService provideKlarnaApiService(OkHttpClient okHttpClient,
      com.google.gson.Gson gson, String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException if createKlarnaApiService returns null,
    // so callers never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CheckoutConfig.createKlarnaApiService(okHttpClient, gson, baseUrl));
  }

  @Override
  public KlarnaApiService get() {
    // Arguments are resolved in declaration order: client, then Gson, then base URL.
    return provideKlarnaApiService(okHttpClientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }
}
