/*
 * Supplies an AddWantsApiService by pulling a Retrofit from the injected provider and delegating
 * to AddWantsApiModule.ApiServiceProvider. Nothing is cached here, so every get builds a new
 * service.
 */
package com.zenvavex.goat.wants.add.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddWantsApiServiceFactory implements Factory<AddWantsApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public AddWantsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AddWantsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AddWantsApiServiceFactory(retrofitProvider);
    }

    public static AddWantsApiService provideAddWantsApiService(Retrofit retrofit) {
        // A null result from the module method throws NullPointerException here instead of being
        // handed to callers.
        return Preconditions.checkNotNullFromProvides(AddWantsApiModule.ApiServiceProvider.provideApiService(retrofit));
    }

    @Override
    public AddWantsApiService get() {
        return provideAddWantsApiService(this.retrofitProvider.get());
    }
}
