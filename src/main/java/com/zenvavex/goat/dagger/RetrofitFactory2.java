/*
 * Assembles a Retrofit from a base URL string, a Gson and an OkHttpClient by reading each provider
 * in that order and passing them to ApiModule2.provideRetrofit. No Retrofit is cached here, so
 * each get goes through the module again, and a null result becomes a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory2(Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory2 create(Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory2(baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The parameter order differs from OrderReservationApiServiceFactory, which takes the client
   * first, so arguments must stay in this order.
   */
  public static Retrofit provideRetrofit(String baseUrl, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule2.provideRetrofit(baseUrl, gson, okHttpClient));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }
}
