/*
 * Dagger component wiring that turns an ApiConfig into an InspirationApiService. builder returns a
 * factory whose create rejects a null config and builds the component; initialize wraps the
 * config's Retrofit in a provider and feeds it to InspirationApiServiceFactory. The service
 * provider is wrapped in DoubleCheck, so the first apiService call creates the service and later
 * calls return that same instance.
 */
package com.nortevan.inspiration;

import com.zenvavex.goat.api2.ApiConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InspirationApiComponent{

    public static InspirationApiComponent2.InspirationApiComponentFactory builder() {
        return new ApiComponentFactoryImpl();
    }

    private static final class ApiComponentFactoryImpl implements InspirationApiComponent2.InspirationApiComponentFactory {
        @Override
        public InspirationApiComponent2 create(ApiConfig dependencies) {
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new ApiComponentImpl(dependencies);
        }
    }

    private static final class ApiComponentImpl implements InspirationApiComponent2 {
        private final ApiComponentImpl self;

        private Provider<InspirationApiService> apiServiceProvider;

        private Provider<Retrofit> retrofitProvider;

        private ApiComponentImpl(ApiConfig dependencies) {
            this.self = this;
            initialize(dependencies);
        }

        private void initialize(final ApiConfig dependencies) {
            this.retrofitProvider = new InspirationApiComponent.ApiComponentImpl.RetrofitProvider(dependencies);
            // RetrofitProvider asks the config for Retrofit lazily, only when the service is first
            // built inside DoubleCheck.
            this.apiServiceProvider = dagger.internal.DoubleCheck.provider(InspirationApiServiceFactory.create(this.retrofitProvider));
        }

        @Override
        public InspirationApiService apiService() {
            return this.apiServiceProvider.get();
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiComponent;

            RetrofitProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Retrofit get() {
                // A null Retrofit from the config raises NullPointerException here rather than
                // being passed on to the service factory.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiComponent.getRetrofit());
            }
        }
    }
}
