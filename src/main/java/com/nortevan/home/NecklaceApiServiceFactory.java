/*
 * Dagger factory that creates a NecklaceApiService from a provided Retrofit instance; each get
 * call makes a new service unless the caller memoizes it.
 */
package com.nortevan.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NecklaceApiServiceFactory implements Factory<NecklaceApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public NecklaceApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NecklaceApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NecklaceApiServiceFactory(retrofitProvider);
    }

    @Override
    public NecklaceApiService get() {
        return provideNecklaceApiService(retrofitProvider.get());
    }

    public static NecklaceApiService provideNecklaceApiService(Retrofit retrofit) {
        // Leaves creation to NecklaceApiFactory.createService and throws NullPointerException if
        // that returns null.
        return Preconditions.checkNotNullFromProvides(NecklaceServiceProvider.NecklaceApiFactory.createService(retrofit));
    }
}
