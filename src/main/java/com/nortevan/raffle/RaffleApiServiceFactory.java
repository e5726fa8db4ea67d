/*
 * Creates a RaffleApiService from an OkHttpClient, a string and a Gson by handing them to
 * RaffleApiComponent.RaffleApiServiceFactory.create. get() pulls all three values from their
 * providers on every call, so each call builds a new service unless a caller memoizes it.
 */
package com.nortevan.raffle;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RaffleApiServiceFactory implements Factory<RaffleApiService> {
   private final Provider<OkHttpClient> okHttpClientProvider;
   private final Provider<String> baseUrlProvider;
   private final Provider<com.google.gson.Gson> gsonProvider;

   public RaffleApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
      this.okHttpClientProvider = okHttpClientProvider;
      this.baseUrlProvider = baseUrlProvider;
      this.gsonProvider = gsonProvider;
   }

   public static RaffleApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider) {
      return new RaffleApiServiceFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
   }

   public static RaffleApiService provideRaffleApiService(OkHttpClient okHttpClient, String baseUrl, com.google.gson.Gson gson) {
      // A null result from the nested factory is rejected with a NullPointerException instead of
      // being passed on to callers.
      return dagger.internal.Preconditions.checkNotNullFromProvides(RaffleApiComponent.RaffleApiServiceFactory.create(okHttpClient, baseUrl, gson));
   }

   @Override
   public RaffleApiService get() {
      // The providers are read in argument order: client first, then the string, then the Gson.
      return provideRaffleApiService(this.okHttpClientProvider.get(), this.baseUrlProvider.get(), this.gsonProvider.get());
   }
}
