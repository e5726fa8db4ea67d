/*
 * Provides AffirmApiService to Dagger: get() takes a Retrofit and the String from baseUrlProvider
 * and hands both to ApiModule2.provideAffirmApiService, which must not return null or
 * checkNotNullFromProvides throws NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api.AffirmApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffirmApiServiceFactory implements Factory<AffirmApiService> {
    private final Provider<String> baseUrlProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Arguments come in Retrofit-then-String order, which differs from the field declaration
     * order; create() keeps the same order as this constructor.
     */
    public AffirmApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
        this.retrofitProvider = retrofitProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public AffirmApiService get() {
        return provideAffirmApiService(this.retrofitProvider.get(), this.baseUrlProvider.get());
    }

    public static AffirmApiServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<String> baseUrlProvider) {
        return new AffirmApiServiceFactory(retrofitProvider, baseUrlProvider);
    }

    public static AffirmApiService provideAffirmApiService(Retrofit retrofit, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideAffirmApiService(retrofit, baseUrl));
    }
}
