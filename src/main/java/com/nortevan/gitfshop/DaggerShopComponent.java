/*
 * Builds the shop network graph: ComponentFactory checks the ApiConfig and makes a
 * ShopComponentImpl. Its initialize wires providers that read the Retrofit, HTTP client and a
 * String from that config into the two service factories. Each service and the Gson are wrapped in
 * DoubleCheck, so one component returns the same CmsApiService and ConsumerSearchApiService on
 * every call, built lazily on the first request. The config-backed providers are not cached and
 * query ApiConfig again each time they are asked.
 */
package com.nortevan.gitfshop;

import com.zenvavex.goat.api2.ApiConfig;

import com.zenvavex.goat.dagger.UtilityModule;

import com.nortevan.proto.GsonFactory;

import com.nortevan.proto.GsonProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerShopComponent {
    public static GiftShopNetworkComponent.ComponentFactory factory() {
        return new ComponentFactory();
    }

    private static final class ShopComponentImpl implements GiftShopNetworkComponent {
        private final ShopComponentImpl self = this;

        private javax.inject.Provider<Retrofit> retrofitProvider;

        private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

        private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

        private javax.inject.Provider<String> baseUrlProvider;

        private javax.inject.Provider<CmsApiService> cmsApiServiceProvider;

        private javax.inject.Provider<ConsumerSearchApiService> consumerSearchApiServiceProvider;

        private ShopComponentImpl(GsonProvider gsonModule, ApiConfig apiConfig) {

            initialize(gsonModule, apiConfig);
        }

        /**
         * Order matters only in that each provider is assigned before a factory captures it. The
         * DoubleCheck-wrapped factories call into them lazily, so nothing reaches ApiConfig until
         * a get method runs.
         */
        private void initialize(final GsonProvider gsonModule, final ApiConfig apiConfig) {
            this.retrofitProvider = new RetrofitProvider(apiConfig);
            this.cmsApiServiceProvider = dagger.internal.DoubleCheck.provider(CmsApiServiceFactory.create(retrofitProvider));
            this.okHttpClientProvider = new OkHttpClientProvider(apiConfig);
            this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(gsonModule));
            this.baseUrlProvider = new BaseUrlProvider(apiConfig);
            this.consumerSearchApiServiceProvider = dagger.internal.DoubleCheck.provider(ConsumerSearchApiServiceFactory.create(okHttpClientProvider, gsonProvider, baseUrlProvider));
        }

        @Override
        public ConsumerSearchApiService getConsumerSearchApi() {
            // The first call builds the service through its factory; later calls return the cached
            // instance.
            return consumerSearchApiServiceProvider.get();
        }

        @Override
        public CmsApiService getCmsApi() {
            return cmsApiServiceProvider.get();
        }

        private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
            private final ApiConfig module;

            RetrofitProvider(ApiConfig module) {
                this.module = module;
            }

            @Override
            public Retrofit get() {
                // A null from the config throws here instead of being injected. The CMS models read java.time
                // Instants (SectionResponse.eventTime): its service converts with the detailed Gson, which has the Instant adapter.
                Retrofit.Builder builder = dagger.internal.Preconditions.checkNotNullFromComponent(module.getRetrofit()).newBuilder();
                // Clearing first makes the detailed Gson converter the only one on the builder.
                // Retrofit tries converters in order, so any converter carried over from the
                // config's Retrofit would otherwise be consulted before it.
                builder.converterFactories().clear();
                return builder.addConverterFactory(GsonConverterFactory.create(UtilityModule.Companion.provideDetailedGson())).build();
            }
        }

        private static final class OkHttpClientProvider implements javax.inject.Provider<OkHttpClient> {
            private final ApiConfig module;

            OkHttpClientProvider(ApiConfig module) {
                this.module = module;
            }

            @Override
            public OkHttpClient get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(module.getHttpClient());
            }
        }

        private static final class BaseUrlProvider implements javax.inject.Provider<String> {
            private final ApiConfig module;

            BaseUrlProvider(ApiConfig module) {
                this.module = module;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(module.getUserAgent());
            }
        }
    }

    private static final class ComponentFactory implements GiftShopNetworkComponent.ComponentFactory {
        @Override
        public GiftShopNetworkComponent create(ApiConfig apiConfig) {
            // A null config fails fast with a NullPointerException at creation rather than later
            // inside a provider.
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            // Each component gets its own GsonProvider, so the DoubleCheck-cached Gson is shared
            // within one component but not across components.
            return new ShopComponentImpl(new GsonProvider(), apiConfig);
        }
    }
}
