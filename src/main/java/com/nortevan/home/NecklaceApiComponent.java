/*
 * Builds a NecklaceServiceProvider from an ApiConfig: the factory null-checks the config, and the
 * implementation wires a Retrofit provider into a NecklaceApiServiceFactory wrapped in Dagger's
 * DoubleCheck. As a result the service is created on the first getApiService call, and the same
 * instance is returned after that.
 */
package com.nortevan.home;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NecklaceApiComponent {

    public static NecklaceServiceProvider.NecklaceServiceFactory createFactory(){
        return new NecklaceApiComponentFactory();
    }

    private static final class NecklaceApiComponentImpl implements NecklaceServiceProvider {

        private final NecklaceApiComponentImpl self = this;

        private Provider<NecklaceApiService> apiService;
        private Provider<Retrofit> retrofitProvider;

        /**
         * retrofitProvider must be assigned first because the service factory captures it;
         * DoubleCheck memoizes the result thread-safely.
         */
        private void initialize(final ApiConfig apiClientComponent) {
            retrofitProvider = new RetrofitProvider(apiClientComponent);
            apiService = dagger.internal.DoubleCheck.provider(NecklaceApiServiceFactory.create(retrofitProvider));
        }

        @Override
        public NecklaceApiService getApiService() {
            // The first call builds the service, reading Retrofit from the config once; later
            // calls return the cached instance.
            return apiService.get();
        }

        private NecklaceApiComponentImpl(final ApiConfig apiClientComponent) {
            initialize(apiClientComponent);
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiClient;

            RetrofitProvider(ApiConfig apiClient) {
                this.apiClient = apiClient;
            }

            @Override
            public Retrofit get() {
                // Reads Retrofit from the config on each get and throws NullPointerException if it
                // is null.
                return Preconditions.checkNotNullFromComponent(apiClient.getRetrofit());
            }
        }
    }
    private static final class NecklaceApiComponentFactory implements NecklaceServiceProvider.NecklaceServiceFactory {
        @Override
        public NecklaceServiceProvider create(ApiConfig apiClientComponent) {
            Preconditions.checkNotNull(apiClientComponent);
            return new NecklaceApiComponentImpl(apiClientComponent);
        }
    }
}
