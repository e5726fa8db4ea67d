/*
 * Assembles the drop-schedule API service from an ApiConfig. The factory null-checks the config
 * and creates a component whose initialize step chains four providers. The HTTP client and the
 * string value are read from the config on every request. The Gson instance and the API service
 * are each wrapped in DoubleCheck, so each is built once and then reused. getApiService returns
 * that single cached service.
 */
package com.nortevan.dropSchedule;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerDropScheduleComponent {
    public static DropScheduleApiComponent.DropScheduleApiComponentFactory factory() {
        return new DropScheduleComponentFactory();
    }

    private static final class DropScheduleComponentFactory implements DropScheduleApiComponent.DropScheduleApiComponentFactory {
        @Override
        public DropScheduleApiComponent create(ApiConfig apiComponent) {
            Preconditions.checkNotNull(apiComponent);
            // A new GsonProvider is created for each component, so components made by separate
            // create calls do not share a Gson.
            return new DropScheduleComponentImpl(new GsonProvider(), apiComponent);
        }
    }

    private static final class DropScheduleComponentImpl implements DropScheduleApiComponent {
        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<Gson> gsonProvider;

        private Provider<String> baseUrlProvider;

        private Provider<DropScheduleApiService> apiServiceProvider;

        private final DropScheduleComponentImpl self = this;

        private DropScheduleComponentImpl(GsonProvider gsonProvider, ApiConfig apiComponent) {
            initialize(gsonProvider, apiComponent);
        }

        private void initialize(final GsonProvider gsonProvider, final ApiConfig apiComponent) {
            this.okHttpClientProvider = new OkHttpClientProvider(apiComponent);
            // DoubleCheck memoizes, so every consumer of this.gsonProvider within this component
            // gets the same Gson.
            this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(gsonProvider));
            this.baseUrlProvider = new BaseUrlProvider(apiComponent);
            // This must run after the three providers above are assigned, since the factory
            // captures them as they stand. It uses this.gsonProvider, the cached Provider<Gson>,
            // not the GsonProvider parameter of the same name. The first get builds the service,
            // and later calls return the same one.
            this.apiServiceProvider = dagger.internal.DoubleCheck.provider(DropScheduleApiServiceFactory.create(okHttpClientProvider, this.gsonProvider, baseUrlProvider));
        }

        @Override
        public DropScheduleApiService getApiService() {
            return apiServiceProvider.get();
        }

        /**
         * Delegates on each get to the config's getHttpClient and throws NullPointerException if
         * that returns null. Results are not cached here.
         */
        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final ApiConfig apiComponent;

            OkHttpClientProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(apiComponent.getHttpClient());
            }
        }

        /**
         * Supplies the config's getUserAgent value, null-checked on each get, as the String that
         * fills the service factory's base URL slot.
         */
        private static final class BaseUrlProvider implements Provider<String> {
            private final ApiConfig apiComponent;

            BaseUrlProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(apiComponent.getUserAgent());
            }
        }
    }
}
