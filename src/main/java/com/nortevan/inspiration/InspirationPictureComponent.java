/*
 * Dagger component that builds the InspirationRepository used for inspiration content. create
 * rejects null inputs, then initialize wires three providers: the api service from the
 * InspirationApiProvider, and the error converter and PerimeterXHandler from the ApiConfig. These
 * feed InspirationUseCaseFactory together with a scheduler, and the resulting provider is wrapped
 * in DoubleCheck, so repository() builds the repository on its first call and returns that
 * instance afterwards. Each nested provider looks its value up lazily and throws on null.
 */
package com.nortevan.inspiration;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.schedulers.SchedulerProvider;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class InspirationPictureComponent{

    public static InspirationComponent2.Factory builder() {
        return new PictureComponentFactoryImpl();
    }

    private static final class PictureComponentFactoryImpl implements InspirationComponent2.Factory {
        @Override
        public InspirationComponent2 create(AndroidDependencies dependencies, InspirationApiProvider provider, ApiConfig apiConfig) {
            dagger.internal.Preconditions.checkNotNull(dependencies);
            dagger.internal.Preconditions.checkNotNull(provider);
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            return new PictureComponentImpl(dependencies, provider, apiConfig);
        }
    }

    private static final class PictureComponentImpl implements InspirationComponent2 {
        private final PictureComponentImpl self;

        private Provider<InspirationApiService> apiServiceProvider;
        private Provider<InspirationRepository2> useCaseProvider;
        private Provider<InspirationRepository> presenterProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        private Provider<PerimeterXHandler> apiClientProvider;

        private PictureComponentImpl(AndroidDependencies dependencies, InspirationApiProvider provider, ApiConfig apiConfig) {
            this.self = this;
            initialize(dependencies, provider, apiConfig);
        }

        private void initialize(final AndroidDependencies dependencies, final InspirationApiProvider sectionModule, final ApiConfig apiConfig) {
            this.apiServiceProvider = new ApiServiceProvider(sectionModule);
            this.converterProvider = new PictureComponentImpl.ApiComponentProvider(apiConfig);
            this.apiClientProvider = new PictureComponentImpl.ApiClientProvider(apiConfig);
            // The three providers are assigned before this line because the factory keeps the
            // references it is given and reads them only when the repository is first built.
            this.useCaseProvider = InspirationUseCaseFactory.create(this.apiServiceProvider, converterProvider, this.apiClientProvider, SchedulerProvider.create());
            // The raw cast lets this provider be stored under the InspirationRepository type;
            // DoubleCheck caches the first instance it produces.
            this.presenterProvider = dagger.internal.DoubleCheck.provider((Provider) useCaseProvider);
        }

        @Override
        public InspirationRepository repository() {
            // The first call triggers fetching the api service, converter, handler and scheduler
            // through the chained providers and constructing the repository.
            return presenterProvider.get();
        }

        private static final class ApiServiceProvider implements Provider<InspirationApiService> {
            private final InspirationApiProvider sectionModule;

            ApiServiceProvider(InspirationApiProvider sectionModule) {
                this.sectionModule = sectionModule;
            }

            @Override
            public InspirationApiService get() {
                // Reads the service from the InspirationApiProvider on each call; a null service
                // raises NullPointerException.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.sectionModule.apiService());
            }
        }

        private static final class ApiComponentProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig apiComponent;

            ApiComponentProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // Error converter comes from the ApiConfig on demand; a null one fails here with
                // NullPointerException.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiComponent.getErrorConverter());
            }
        }


        private static final class ApiClientProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig apiComponent;

            ApiClientProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public PerimeterXHandler get() {
                // Handler is fetched from the ApiConfig on demand and checked for null the same
                // way.
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiComponent.getPxErrorHandler());
            }
        }
    }
}
