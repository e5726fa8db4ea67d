/*
 * Builds the owns API service on demand: builder() returns a factory whose create rejects a null
 * ApiConfig and constructs the implementation, which wires a Retrofit provider into a
 * DoubleCheck-wrapped service factory. The first getService call reads Retrofit from the config
 * and creates the service; later calls return that same instance.
 */
package com.zenvavex.goat.owns.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OwnsApiModule {
    public static OwnsApiModule2.Factory builder() {
        return new OwnsApiComponentBuilder();
    }

    private static final class OwnsApiComponentBuilder implements OwnsApiModule2.Factory {
        @Override
        public OwnsApiModule2 create(ApiConfig apiConfig) {
            // Rejecting null here makes a missing config fail at creation rather than on the first
            // getService.
            Preconditions.checkNotNull(apiConfig);
            return new OwnsApiComponentImpl(apiConfig);
        }
    }

    private static final class OwnsApiComponentImpl implements OwnsApiModule2 {
        private Provider<Retrofit> retrofitProvider;
        private Provider<OwnsApiService> serviceProvider;
        private final OwnsApiComponentImpl self = this;

        // Wires the provider graph from the API config down to the service.
        private final void initialize(final ApiConfig apiConfig) {
            retrofitProvider = new RetrofitProvider(apiConfig);
            // Because of DoubleCheck, the config's Retrofit is read only once, on the first
            // getService call.
            serviceProvider = dagger.internal.DoubleCheck.provider(OwnsApiServiceFactory.create(retrofitProvider));
        }

        @Override
        public OwnsApiService getService() {
            return serviceProvider.get();
        }

        private OwnsApiComponentImpl(ApiConfig apiConfig) {
            initialize(apiConfig);
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiConfig;

            RetrofitProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Retrofit get() {
                // A null Retrofit from the config raises NullPointerException here instead of
                // inside service creation.
                return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
            }
        }
    }
}
