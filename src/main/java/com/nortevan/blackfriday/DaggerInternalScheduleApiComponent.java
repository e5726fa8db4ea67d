/*
 * Provides one ScheduleApiService per component, built on a Retrofit derived from the one in
 * ApiConfig. RetrofitProvider copies that Retrofit and replaces its converters with a detailed
 * Gson converter. The service provider is wrapped in DoubleCheck, so the service is created on the
 * first getScheduleApiService call and reused afterwards.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.dagger.UtilityModule;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerInternalScheduleApiComponent {
    private DaggerInternalScheduleApiComponent() {
    }

    public static InternalScheduleApiComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements InternalScheduleApiComponent.Factory {
        @Override
        public InternalScheduleApiComponent create(ApiConfig apiConfig) {
            // A null ApiConfig throws NullPointerException here, before any provider is set up.
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            return new InternalScheduleApiComponentImpl(apiConfig);
        }
    }

    private static final class InternalScheduleApiComponentImpl implements InternalScheduleApiComponent {
        private javax.inject.Provider<Retrofit> retrofitProvider;

        private javax.inject.Provider<ScheduleApiService> provideApiServiceProvider;

        private final InternalScheduleApiComponentImpl internalScheduleApiComponentImpl = this;

        private InternalScheduleApiComponentImpl(ApiConfig goatNetworkComponent) {
            initialize(goatNetworkComponent);
        }

        private void initialize(ApiConfig goatNetworkComponent) {
            // RetrofitProvider is not wrapped in DoubleCheck, so each of its get() calls builds a
            // new Retrofit; only the service provider below caches its result.
            this.retrofitProvider = new RetrofitProvider(goatNetworkComponent);
            this.provideApiServiceProvider =
                    dagger.internal.DoubleCheck.provider(InternalScheduleApiComponent_ApiModule_ProvideApiServiceFactory.create(retrofitProvider));
        }

        @Override
        public ScheduleApiService getScheduleApiService() {
            return provideApiServiceProvider.get();
        }

        private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
            private final ApiConfig goatNetworkComponent;

            RetrofitProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public Retrofit get() {
                Retrofit retrofit = this.goatNetworkComponent.getRetrofit();
                // Throws if ApiConfig returns no Retrofit, before newBuilder would be called on
                // null.
                dagger.internal.Preconditions.checkNotNullFromComponent(retrofit);
                // The schedule's models read java.time Instants under camelCase keys: its service converts with
                // the detailed Gson, which has the Instant adapter.
                Retrofit.Builder builder = retrofit.newBuilder();
                // Clearing first leaves the detailed Gson as the only converter. Retrofit uses the
                // first factory that accepts a type, and a Gson factory accepts every type, so an
                // inherited converter ahead of it would handle every type in its place.
                builder.converterFactories().clear();
                return builder.addConverterFactory(GsonConverterFactory.create(UtilityModule.Companion.provideDetailedGson())).build();
            }
        }
    }
}
