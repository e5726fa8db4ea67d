/*
 * Supplies a ConsumerSearchApiService by reading an OkHttpClient, a Gson and a String from three
 * providers and passing them to
 * GiftShopNetworkComponent.ApiServiceProvider.INSTANCE.createConsumerSearchApiService. The static
 * create and createService split wiring from building. The component can hold the factory, while
 * createService can be called with plain values and no providers.
 */
package com.nortevan.gitfshop;

import okhttp3.OkHttpClient;

public final class ConsumerSearchApiServiceFactory implements dagger.internal.Factory<ConsumerSearchApiService> {
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * In DaggerShopComponent this is the BaseUrlProvider, which reads the String from ApiConfig on
     * each get.
     */
    private final javax.inject.Provider<String> baseUrlProvider;

    public ConsumerSearchApiServiceFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
                                           javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<String> baseUrlProvider) {

        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static ConsumerSearchApiServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
                                                         javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<String> baseUrlProvider) {
        return new ConsumerSearchApiServiceFactory(okHttpClientProvider, gsonProvider, baseUrlProvider);
    }

    public static ConsumerSearchApiService createService(OkHttpClient okHttpClient, com.google.gson.Gson gson,
                                                         String baseUrl) {
        // A null service becomes a NullPointerException here rather than a null injected into
        // callers.
        return dagger.internal.Preconditions
                .checkNotNullFromProvides(GiftShopNetworkComponent.ApiServiceProvider.INSTANCE.createConsumerSearchApiService(okHttpClient, gson, baseUrl));
    }

    @Override
    public ConsumerSearchApiService get() {
        return createService(okHttpClientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
    }
}
