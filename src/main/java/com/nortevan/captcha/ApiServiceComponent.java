/*
 * Wires the captcha network component from an ApiConfig. The factory checks the config and builds
 * the component, whose initialize sets up providers for the HTTP client, Gson, the base URL string
 * and the API service. The Gson and service providers are wrapped in DoubleCheck, so each value is
 * created once per component and then reused. The client and URL providers read ApiConfig on every
 * get. getApiService only reads the cached service provider.
 */
package com.nortevan.captcha;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiServiceComponent {
    public static DropCaptchaNetworkComponent.Factory createFactory() {
        return new ApiServiceComponentFactory();
    }

    private static final class ApiServiceComponentFactory implements DropCaptchaNetworkComponent.Factory {
        @Override
        public DropCaptchaNetworkComponent create(ApiConfig apiConfig) {
            Preconditions.checkNotNull(apiConfig);
            return new ApiServiceComponentImpl(new GsonProvider(), apiConfig);
        }
    }

    private static final class ApiServiceComponentImpl implements DropCaptchaNetworkComponent {
        private final ApiServiceComponentImpl self;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<Gson> gsonProvider;
        private Provider<String> baseUrlProvider;
        private Provider<DropCaptchaApiService> apiServiceProvider;

        private void initialize(final GsonProvider gsonModule, final ApiConfig apiConfig) {
            this.okHttpClientProvider = new OkHttpClientProvider(apiConfig);
            // GsonFactory draws on the GsonProvider module that the factory's create makes for
            // this component.
            this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule));
            this.baseUrlProvider = new BaseUrlProvider(apiConfig);
            // The service factory receives providers, not values, so the client and base URL are
            // read only when the service is first built.
            this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(okHttpClientProvider, gsonProvider, baseUrlProvider));
        }

        @Override
        public DropCaptchaApiService getApiService() {
            return apiServiceProvider.get();
        }

        private ApiServiceComponentImpl(final GsonProvider gsonModule, final ApiConfig apiConfig) {
            this.self = this;
            this.initialize(gsonModule, apiConfig);
        }

        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final ApiConfig api;

            OkHttpClientProvider(ApiConfig api) {
                this.api = api;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(this.api.getHttpClient());
            }
        }

        private static final class BaseUrlProvider implements Provider<String> {
            private final ApiConfig api;

            BaseUrlProvider(ApiConfig api) {
                this.api = api;
            }

            @Override
            public String get() {
                // The string supplied as the base URL comes from ApiConfig.getUserAgent. A null
                // result raises NullPointerException.
                return Preconditions.checkNotNullFromComponent(this.api.getUserAgent());
            }
        }
    }
}
