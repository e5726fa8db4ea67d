/*
 * Dagger Factory for OrderReservationApiService. get pulls an OkHttpClient, a Gson and a String
 * from its three providers and hands them, in that order, to the static builder.
 */
package com.nortevan.orderreservation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrderReservationApiServiceFactory implements dagger.internal.Factory<OrderReservationApiService> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public OrderReservationApiServiceFactory(Provider<OkHttpClient> okHttpProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<String> baseUrlProvider) {
    this.okHttpProvider = okHttpProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static OrderReservationApiServiceFactory create(Provider<OkHttpClient> okHttpProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<String> baseUrlProvider) {
    return new OrderReservationApiServiceFactory(okHttpProvider, gsonProvider, baseUrlProvider);
  }

  public static OrderReservationApiService provideApiService(OkHttpClient okHttp, com.google.gson.Gson gson,
      String baseUrl) {
    // Delegates to OrderReservationApiFactory.ApiServiceProvider.provideApiService and throws
    // NullPointerException if that returns null.
    return Preconditions.checkNotNullFromProvides(OrderReservationApiFactory.ApiServiceProvider.provideApiService(okHttp, gson, baseUrl));
  }

  @Override
  public OrderReservationApiService get() {
    // Each get builds a new service; any caching comes from the DoubleCheck wrapper the component
    // puts around this factory.
    return provideApiService(okHttpProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }
}
