/*
 * Supplies AlgoliaAnalyticsApiService to Dagger. Each get() resolves a Retrofit, an OkHttpClient
 * and two Strings from its providers, in that order, and passes them to
 * ApiModule2.provideAlgoliaAnalyticsApiService; checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api.AlgoliaAnalyticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AlgoliaAnalyticsApiServiceFactory implements Factory<AlgoliaAnalyticsApiService> {
    private final Provider<String> apiKeyProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<String> secretProvider;

    /**
     * apiKeyProvider and secretProvider share the type Provider<String>, so only their position
     * tells them apart: the third argument feeds apiKey and the fourth feeds secret, and swapping
     * them at a call site still compiles.
     */
    public AlgoliaAnalyticsApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiKeyProvider, Provider<String> secretProvider) {
        this.retrofitProvider = retrofitProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.secretProvider = secretProvider;
    }

    @Override
    public AlgoliaAnalyticsApiService get() {
        return provideAlgoliaAnalyticsApiService(this.retrofitProvider.get(), this.okHttpClientProvider.get(), this.apiKeyProvider.get(), this.secretProvider.get());
    }

    /**
     * Returns a new factory on every call, since this one carries four providers rather than a
     * shared holder instance.
     */
    public static AlgoliaAnalyticsApiServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiKeyProvider, Provider<String> secretProvider) {
        return new AlgoliaAnalyticsApiServiceFactory(retrofitProvider, okHttpClientProvider, apiKeyProvider, secretProvider);
    }

    public static AlgoliaAnalyticsApiService provideAlgoliaAnalyticsApiService(Retrofit retrofit, OkHttpClient okHttpClient, String apiKey, String secret) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideAlgoliaAnalyticsApiService(retrofit, okHttpClient, apiKey, secret));
    }
}
