/*
 * Builds a small object graph that yields a SpacesService from an ApiConfig. The factory
 * null-checks the config and creates the component, and the constructor wires four providers in
 * dependency order. getSpacesService then resolves the chain on demand. The service and the Gson
 * instance are cached per component; the HTTP client and base URL are read from the config
 * whenever their uncached providers are asked.
 */
package com.nortevan.spaces;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SpacesComponent2 {
    public static SpacesComponent3.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SpacesComponent3.Factory {
        @Override
        public SpacesComponent3 create(ApiConfig api) {
            // A null config fails here rather than later, inside a provider call.
            dagger.internal.Preconditions.checkNotNull(api);
            return new SpacesComponent3Impl(new GsonProvider(), api);
        }
    }

    private static final class SpacesComponent3Impl implements SpacesComponent3 {
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<com.google.gson.Gson> gsonProvider;
        private Provider<String> baseUrlProvider;
        private Provider<SpacesService> spacesServiceProvider;
        private final SpacesComponent3Impl spacesComponent3Impl = this;

        /**
         * Each provider must be assigned before it is passed to a create call, because create
         * captures the field's current value. Moving the service line up would hand it null
         * providers.
         */
        private void initialize(GsonProvider gsonModule, ApiConfig api) {
            okHttpClientProvider = new OkHttpClientProvider(api);
            gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(gsonModule));
            baseUrlProvider = new BaseUrlProvider(api);
            // DoubleCheck keeps the first service built, so the client, Gson and base URL are read
            // only on the first getSpacesService call.
            spacesServiceProvider = dagger.internal.DoubleCheck.provider(
                    SpacesServiceFactory.create(okHttpClientProvider, gsonProvider, baseUrlProvider));
        }

        @Override
        public SpacesService getSpacesService() {
            return spacesServiceProvider.get();
        }

        private SpacesComponent3Impl(GsonProvider gsonModule, ApiConfig api) {
            initialize(gsonModule, api);
        }

        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final ApiConfig api;

            OkHttpClientProvider(ApiConfig api) {
                this.api = api;
            }

            @Override
            public OkHttpClient get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(api.getHttpClient());
            }
        }

        private static final class BaseUrlProvider implements Provider<String> {
            private final ApiConfig api;

            BaseUrlProvider(ApiConfig api) {
                this.api = api;
            }

            @Override
            public String get() {
                // Takes the base URL from the config's Retrofit instance as text, and rejects a
                // null result with a NullPointerException.
                return dagger.internal.Preconditions.checkNotNullFromComponent(api.getRetrofit().baseUrl().toString());
            }
        }
    }
}
