/*
 * Builds the component that supplies the API service. component() returns a factory, and that
 * factory's create rejects a null ApiConfig and constructs the implementation, whose constructor
 * wires the providers. RetrofitProvider reads Retrofit from ApiConfig, and
 * SocialGameApiServiceFactory turns it into a service. DoubleCheck keeps the first result, so
 * every getApiService call on one instance returns the same service.
 */
package com.nortevan.contest.socialgame;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialGameComponent {

    public static SocialGameApiProvider.ApiFactory component() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements SocialGameApiProvider.ApiFactory {
        @Override
        public SocialGameApiProvider create(ApiConfig apiConfig) {
            Preconditions.checkNotNull(apiConfig);
            return new SocialGameApiProviderImpl(apiConfig);
        }
    }

    private static final class SocialGameApiProviderImpl implements SocialGameApiProvider {
        private Provider<Retrofit> retrofitProvider;
        private Provider<SocialGameApiService> socialGameApiServiceProvider;
        private final SocialGameApiProviderImpl socialGameApiProviderImpl = this;

        private void initialize(ApiConfig apiConfig) {
            // Retrofit is fetched only when the service is first requested. After that, ApiConfig
            // is not consulted again for this component.
            socialGameApiServiceProvider = DoubleCheck.provider(
                    SocialGameApiServiceFactory.create(retrofitProvider = new RetrofitProvider(apiConfig)));
        }

        @Override
        public SocialGameApiService getApiService() {
            return socialGameApiServiceProvider.get();
        }

        private SocialGameApiProviderImpl(ApiConfig apiConfig) {
            initialize(apiConfig);
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiConfig;

            RetrofitProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Retrofit get() {
                // A null Retrofit from ApiConfig throws a NullPointerException here. The first
                // getApiService call then fails instead of caching a null service.
                return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
            }
        }
    }
}
