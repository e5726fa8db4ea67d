/*
 * Builds an AddWantsApiComponent from an ApiConfig and hands out an AddWantsApiService through it.
 * The builder rejects a null config. The component wires a provider that reads Retrofit from that
 * config into AddWantsApiServiceFactory, and wraps the result in DoubleCheck so the service is
 * built on the first getApiService call and reused after that.
 */
package com.zenvavex.goat.wants.add.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddWantsApiComponent2 {
    public static AddWantsApiModule.Factory builder() {
        return new Builder();
    }

    private static final class Builder implements AddWantsApiModule.Factory {
        @Override
        public AddWantsApiComponent create(ApiConfig apiConfig) {
            Preconditions.checkNotNull(apiConfig);
            return new AddWantsApiComponentImpl(apiConfig);
        }
    }

    private static final class AddWantsApiComponentImpl implements AddWantsApiComponent {
        private Provider<AddWantsApiService> addWantsApiServiceProvider;
        private Provider<Retrofit> retrofitProvider;
        private final AddWantsApiComponentImpl self;

        private void initialize(ApiConfig apiConfig) {
            this.retrofitProvider = new RetrofitProvider(apiConfig);
            this.addWantsApiServiceProvider = DoubleCheck.provider(AddWantsApiServiceFactory.create(this.retrofitProvider));
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiConfig;

            RetrofitProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Retrofit get() {
                // Retrofit is read from the config each time get runs. Because the service
                // provider is memoized, this normally happens only once per component, and a null
                // Retrofit fails here before the factory sees it.
                return Preconditions.checkNotNullFromComponent(this.apiConfig.getRetrofit());
            }
        }

        @Override
        public AddWantsApiService getApiService() {
            return this.addWantsApiServiceProvider.get();
        }

        private AddWantsApiComponentImpl(ApiConfig apiConfig) {
            this.self = this;
            initialize(apiConfig);
        }
    }
}
