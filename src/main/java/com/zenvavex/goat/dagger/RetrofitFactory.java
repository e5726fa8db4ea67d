/*
 * Builds the Retrofit instance for Dagger from three inputs resolved on every get(): the String
 * from baseUrlProvider, a GsonConverterFactory and an OkHttpClient, passed in that order to
 * ApiModule2.provideStethoRetrofit. A null Retrofit becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<String> baseUrlProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Parameter order is String, converter factory, client, matching create() and provideRetrofit;
     * baseUrlProvider is the only Provider<String>, so it alone supplies the String input.
     */
    public RetrofitFactory(Provider<String> baseUrlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached, so each call yields whatever ApiModule2 builds from the current
        // provider values.
        return provideRetrofit(this.baseUrlProvider.get(), this.gsonConverterFactoryProvider.get(), this.okHttpClientProvider.get());
    }

    public static RetrofitFactory create(Provider<String> baseUrlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(baseUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(String baseUrl, GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideStethoRetrofit(baseUrl, gsonConverterFactory, okHttpClient));
    }
}
