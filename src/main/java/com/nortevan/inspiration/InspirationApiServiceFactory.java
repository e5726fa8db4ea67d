/*
 * Dagger factory producing InspirationApiService from a Retrofit provider by delegating to the
 * module's provideInspirationApiService. get pulls Retrofit and creates a new service on every
 * call; keeping a single instance is left to a wrapper, as the api component does with
 * DoubleCheck.
 */
package com.nortevan.inspiration;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InspirationApiServiceFactory implements Factory<InspirationApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public InspirationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static InspirationApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new InspirationApiServiceFactory(retrofitProvider);
    }

    public static InspirationApiService newInstance(Retrofit retrofit) {
        // A null result from the module method raises NullPointerException here instead of
        // reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InspirationApiComponent2.InspirationApiModule.provideInspirationApiService(retrofit));
    }

    @Override
    public InspirationApiService get() {
        return newInstance(this.retrofitProvider.get());
    }
}
