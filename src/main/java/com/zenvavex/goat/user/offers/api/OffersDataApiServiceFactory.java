/*
 * Builds an OffersDataApiService from three provided inputs: an OkHttpClient, a Gson instance and
 * a String. get resolves all three providers and passes them to provideOffersDataApiService. That
 * method delegates to OffersApiComponent2.ServiceFactory and throws NullPointerException on a null
 * result. The factory holds no state beyond its providers and caches nothing.
 */
package com.zenvavex.goat.user.offers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersDataApiServiceFactory implements Factory<OffersDataApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<String> stringProvider;

  public OffersDataApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<String> stringProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OffersDataApiService get() {
    // Java evaluates arguments left to right, so the client is fetched before Gson and the string.
    // If any provider throws, the service call is never made.
    return provideOffersDataApiService(okHttpClientProvider.get(), gsonProvider.get(), stringProvider.get());
  }

  public static OffersDataApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<String> stringProvider) {
    return new OffersDataApiServiceFactory(okHttpClientProvider, gsonProvider, stringProvider);
  }

  public static OffersDataApiService provideOffersDataApiService(OkHttpClient okHttpClient,
      com.google.gson.Gson gson, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(OffersApiComponent2.ServiceFactory.createOffersDataApiService(okHttpClient, gson, baseUrl));
  }
}
