/*
 * Builds the OrderReservationApiService from an OkHttpClient, a base URL string and a Gson
 * instance. Each comes from its own provider and is passed to
 * ApiModule2.provideOrderReservationApiService. Unlike the Retrofit-based factories here, this one
 * hands the raw parts to the module rather than a prepared Retrofit, and a null service becomes a
 * NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.contest.api.OrderReservationApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrderReservationApiServiceFactory implements Factory<OrderReservationApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public OrderReservationApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  public static OrderReservationApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new OrderReservationApiServiceFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static OrderReservationApiService provideOrderReservationApiService(
      OkHttpClient okHttpClient, String baseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiModule2.provideOrderReservationApiService(okHttpClient, baseUrl, gson));
  }

  @Override
  public OrderReservationApiService get() {
    // The providers are read left to right, first the client, then the base URL, then Gson, which
    // matches the parameter order of the static method.
    return provideOrderReservationApiService(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }
}
