/*
 * Supplies GoatApiService by calling provideApiService on the ApiServiceModule held in module,
 * with the Retrofit resolved from retrofitProvider on each get().
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api.GoatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoatApiServiceFactory implements Factory<GoatApiService> {
    private final ApiServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GoatApiServiceFactory(ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {
        this.module = apiServiceModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GoatApiService get() {
        return provideGoatApiService(this.module, this.retrofitProvider.get());
    }

    public static GoatApiServiceFactory create(ApiServiceModule apiServiceModule, Provider<Retrofit> retrofitProvider) {
        return new GoatApiServiceFactory(apiServiceModule, retrofitProvider);
    }

    /**
     * A null service from the module becomes a NullPointerException. GoatApiServiceProviderFactory
     * produces the same type by calling ApiModule2.provideGoatApiService rather than a module
     * instance.
     */
    public static GoatApiService provideGoatApiService(ApiServiceModule apiServiceModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(apiServiceModule.provideApiService(retrofit));
    }
}
