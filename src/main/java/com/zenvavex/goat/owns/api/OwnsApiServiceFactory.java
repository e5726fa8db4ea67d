/*
 * Creates an OwnsApiService on each get by taking Retrofit from its provider and handing it to the
 * static provideService of OwnsApiModule2.ServiceProvider; newInstance exposes that step for an
 * already-resolved Retrofit.
 */
package com.zenvavex.goat.owns.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OwnsApiServiceFactory implements Factory<OwnsApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public OwnsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static OwnsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new OwnsApiServiceFactory(retrofitProvider);
    }

    public static OwnsApiService newInstance(Retrofit retrofit) {
        // A null from provideService is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(OwnsApiModule2.ServiceProvider.provideService(retrofit));
    }

    @Override
    public OwnsApiService get() {
        return newInstance(this.retrofitProvider.get());
    }
}
