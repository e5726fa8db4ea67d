/*
 * Produces a RegionalSettingsApiService from a Retrofit provider. Each get() pulls a Retrofit and
 * passes it to ApiServiceModule.provideApiService, so this factory builds a new service on every
 * call. In RegionalSettingsApiComponents it is wrapped in DoubleCheck, which limits it to one
 * service per component.
 */
package com.zenvavex.goat.regionalsettings.api;

import retrofit2.Retrofit;

public final class RegionalSettingsApiServiceFactory implements dagger.internal.Factory<RegionalSettingsApiService> {

    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RegionalSettingsApiServiceFactory(
            javax.inject.Provider<Retrofit> retrofitProvider
    ) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RegionalSettingsApiServiceFactory create(
            javax.inject.Provider<Retrofit> retrofitProvider
    ) {
        return new RegionalSettingsApiServiceFactory(retrofitProvider);
    }

    public static RegionalSettingsApiService provideService(
            Retrofit retrofit
    ) {
        // A null result from provideApiService throws NullPointerException here instead of
        // reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RegionalSettingsApiComponent.ApiServiceModule.provideApiService(retrofit));
    }

    @Override
    public RegionalSettingsApiService get() {
        return provideService(retrofitProvider.get());
    }
}
