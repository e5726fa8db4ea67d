/*
 * Supplies GoatApiService by passing the Retrofit from retrofitProvider to the static
 * ApiModule2.provideGoatApiService on each get(), with no module instance involved.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api.GoatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoatApiServiceProviderFactory implements Factory<GoatApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public GoatApiServiceProviderFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GoatApiService get() {
        return provideGoatApiService(this.retrofitProvider.get());
    }

    public static GoatApiServiceProviderFactory create(Provider<Retrofit> retrofitProvider) {
        return new GoatApiServiceProviderFactory(retrofitProvider);
    }

    public static GoatApiService provideGoatApiService(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if ApiModule2 returns null, so
        // injection never receives a null service.
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideGoatApiService(retrofit));
    }
}
