/*
 * Builds the object graph that turns an ApiConfig into a RegionalSettingsApiService. builder()
 * returns a factory, and create() validates the config and constructs ComponentImpl. ComponentImpl
 * wires a provider that reads Retrofit from the config into RegionalSettingsApiServiceFactory. It
 * wraps the result so the service is built once per component instance and then reused. Nothing
 * touches the config until the first getRegionalSettingsApi call.
 */
package com.zenvavex.goat.regionalsettings.api;

import com.zenvavex.goat.api2.ApiConfig;

import retrofit2.Retrofit;

public final class RegionalSettingsApiComponents {

    public static RegionalSettingsApiComponent.Factory builder() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements RegionalSettingsApiComponent.Factory {
        @Override
        public RegionalSettingsApiComponent create(ApiConfig componentComponent) {
            // A null config fails here, at creation, rather than later at the first service
            // request.
            dagger.internal.Preconditions.checkNotNull(componentComponent);
            return new ComponentImpl(componentComponent);
        }
    }

    private static final class ComponentImpl implements RegionalSettingsApiComponent {
        private final ComponentImpl self;
        private javax.inject.Provider<Retrofit> retrofitProvider;
        private javax.inject.Provider<RegionalSettingsApiService> serviceProvider;

        private ComponentImpl(ApiConfig componentComponent) {
            self = this;

            initialize(componentComponent);
        }

        /**
         * The Retrofit provider must be assigned before the service factory is created, because
         * create() captures the provider reference passed at that moment.
         */
        private void initialize(ApiConfig componentComponent) {
            this.retrofitProvider = new RetrofitProvider(componentComponent);
            // DoubleCheck memoizes the factory. The first getRegionalSettingsApi call fetches
            // Retrofit and builds the service, and every later call on this component returns that
            // same instance.
            this.serviceProvider = dagger.internal.DoubleCheck.provider(RegionalSettingsApiServiceFactory.create(retrofitProvider));
        }

        @Override
        public RegionalSettingsApiService getRegionalSettingsApi() {
            return serviceProvider.get();
        }

        private static final class RetrofitProvider implements javax.inject.Provider<Retrofit> {
            private final ApiConfig component;

            RetrofitProvider(ApiConfig componentComponent) {
                this.component = componentComponent;
            }

            @Override
            public Retrofit get() {
                // Called at most once per component, through the memoized service provider. A null
                // Retrofit from the config throws NullPointerException at that point.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getRetrofit());
            }
        }
    }
}
