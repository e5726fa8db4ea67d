/*
 * Provides BlackFridayApiService to Dagger by resolving an OkHttpClient, a String and a Gson from
 * its providers on each get() and passing them, in that order, to
 * ApiModule2.provideBlackFridayApiService. No Retrofit is taken here; the service is built from
 * the client, the String and the Gson alone.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.contest.api.BlackFridayApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BlackFridayApiServiceFactory implements Factory<BlackFridayApiService> {
    private final Provider<String> baseUrlProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The constructor order is client, String, Gson, and create() must keep it, because the fields
     * are declared in a different order.
     */
    public BlackFridayApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BlackFridayApiService get() {
        return provideBlackFridayApiService(this.okHttpClientProvider.get(), this.baseUrlProvider.get(), this.gsonProvider.get());
    }

    public static BlackFridayApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
        return new BlackFridayApiServiceFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
    }

    public static BlackFridayApiService provideBlackFridayApiService(OkHttpClient okHttpClient, String baseUrl, Gson gson) {
        // A null service from ApiModule2 becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideBlackFridayApiService(okHttpClient, baseUrl, gson));
    }
}
