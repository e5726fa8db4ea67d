/*
 * Builds the owns repository from an OwnsApiComponent and an ApiConfig: builder() returns a
 * factory whose create rejects either argument when null and constructs the implementation. Its
 * constructor wires adapter providers that read the service, error converter and PerimeterXHandler
 * from those dependencies, feeds them with a scheduler into OwnsRepositoryImplFactory, wraps the
 * result through OwnsRepositoryFactory, and memoizes it with DoubleCheck. Nothing is resolved
 * until the first ownsRepository call, which then walks the whole chain once.
 */
package com.zenvavex.goat.owns.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.owns.api.OwnsApiComponent;
import com.zenvavex.goat.owns.api.OwnsApiService;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class OwnsRepositoryModule {
    public static AndroidOwnsRepository.Factory builder() {
        return new OwnsRepositoryComponentBuilder();
    }

    private static final class OwnsRepositoryComponentBuilder implements AndroidOwnsRepository.Factory {
        @Override
        public AndroidOwnsRepository create(OwnsApiComponent ownsApiComponent, ApiConfig apiConfig) {
            // Both checks run before construction, so a null argument fails here rather than on
            // the first ownsRepository call.
            Preconditions.checkNotNull(ownsApiComponent);
            Preconditions.checkNotNull(apiConfig);
            return new OwnsRepositoryComponentImpl(ownsApiComponent, apiConfig);
        }
    }

    private static final class OwnsRepositoryComponentImpl implements AndroidOwnsRepository {
        private Provider<OwnsApiService> apiServiceProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        private Provider<PerimeterXHandler> apiInfoProvider;
        private Provider<OwnsRepositoryImpl2> ownsRepositoryImpl2Provider;
        private Provider<OwnsRepositoryImpl> ownsRepositoryImplProvider;
        private Provider<OwnsRepository> ownsRepositoryProvider;
        private final OwnsRepositoryComponentImpl self = this;

        // Wires the provider graph from both dependencies down to the repository.
        private final void initialize(final OwnsApiComponent ownsApiComponent, final ApiConfig apiConfig) {
            // These adapters hold only references; each get reads the value from its dependency at
            // that time.
            apiServiceProvider = new OwnsApiServiceProvider(ownsApiComponent);
            converterProvider = new ConverterProvider(apiConfig);
            apiInfoProvider = new ApiInfoProvider(apiConfig);
            // Order matters: this line and the next read providers assigned just above and would
            // capture null if moved earlier.
            ownsRepositoryImpl2Provider = OwnsRepositoryImplFactory.create(apiServiceProvider, SchedulerProvider.create(), converterProvider, apiInfoProvider);
            ownsRepositoryImplProvider = OwnsRepositoryFactory.create(ownsRepositoryImpl2Provider);
            // DoubleCheck runs the chain on the first get only and returns that instance
            // afterwards; the raw cast lets the OwnsRepositoryImpl provider fill a field typed for
            // OwnsRepository.
            ownsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) ownsRepositoryImplProvider);
        }

        @Override
        public OwnsRepository ownsRepository() {
            // The same repository object is returned on every call for the life of this component.
            return ownsRepositoryProvider.get();
        }

        private OwnsRepositoryComponentImpl(OwnsApiComponent ownsApiComponent, ApiConfig apiConfig) {
            initialize(ownsApiComponent, apiConfig);
        }

        private static final class OwnsApiServiceProvider implements Provider<OwnsApiService> {
            private final OwnsApiComponent ownsApiComponent;

            OwnsApiServiceProvider(OwnsApiComponent ownsApiComponent) {
                this.ownsApiComponent = ownsApiComponent;
            }

            @Override
            public OwnsApiService get() {
                // A null service from the API component raises NullPointerException here.
                return Preconditions.checkNotNullFromComponent(ownsApiComponent.getService());
            }
        }

        private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig apiConfig;

            ConverterProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // The error converter comes from the config; a null value raises
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
            }
        }

        private static final class ApiInfoProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig apiConfig;

            ApiInfoProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public PerimeterXHandler get() {
                // The handler comes from getPxErrorHandler on the config; a null value raises
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
            }
        }
    }
}
