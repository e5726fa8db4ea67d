/*
 * Builds ConstructorSearchService from an OkHttp client, a Gson instance and a String read from
 * apiKeyProvider. get() reads the three providers in that order and hands them to
 * provideConstructorSearchService(). That method delegates to SearchServiceProviders.INSTANCE and
 * rejects a null result with NullPointerException. The factory keeps no result, so a caller that
 * wants one shared service must wrap it, as DaggerSearchComponent does with DoubleCheck.
 */
package com.nortevan.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConstructorSearchService_Factory implements Factory<ConstructorSearchService> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<String> apiKeyProvider;

    public ConstructorSearchService_Factory(Provider<OkHttpClient> okHttpClientProvider,
                                            Provider<com.google.gson.Gson> gsonProvider,
                                            Provider<String> apiKeyProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public ConstructorSearchService get() {
        return provideConstructorSearchService(this.okHttpClientProvider.get(), this.gsonProvider.get(), this.apiKeyProvider.get());
    }

    public static ConstructorSearchService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
                                                          Provider<com.google.gson.Gson> gsonProvider,
                                                          Provider<String> apiKeyProvider) {
        return new ConstructorSearchService_Factory(okHttpClientProvider, gsonProvider, apiKeyProvider);
    }

    /**
     * Static entry point for a caller that already holds the three values and can skip the
     * providers; the argument order is client, Gson, key.
     */
    public static ConstructorSearchService provideConstructorSearchService(OkHttpClient okHttpClient,
                                                                           com.google.gson.Gson gson,
                                                                           String apiKey) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SearchComponentFactory.SearchServiceProviders.INSTANCE.provideConstructorService(okHttpClient, gson, apiKey));
    }
}
