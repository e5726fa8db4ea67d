/*
 * Assembles the objects needed for a recording presenter. builder() returns a builder whose build
 * checks every argument and constructs RecordingComponentImpl, whose constructor stores route,
 * flag and config and then wires the providers. The API service comes from the parent
 * SocialGameComponent2, and the error handler and error converter come from ApiConfig. These feed
 * SocialGameRepositoryFactory and then StateFactory. DoubleCheck caches the resulting data source
 * for the life of the component, and getPresenter combines it with the stored values.
 */
package com.nortevan.contest.socialgame.recording;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.contest.socialgame.SocialGame;
import com.nortevan.contest.socialgame.SocialGameApiService;
import com.nortevan.contest.socialgame.SocialGameComponent2;
import com.nortevan.contest.socialgame.SocialGameRepository2;
import com.nortevan.contest.socialgame.SocialGameRepository;
import com.nortevan.contest.socialgame.SocialGameRepositoryFactory;
import com.nortevan.contest.socialgame.SocialGameRepositoryImpl;
import com.nortevan.contest.socialgame.StateFactory;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SocialGameRecordingComponent {

    /**
     * Returns a new builder on every call. The builder keeps no state, so one can be reused or
     * thrown away.
     */
    public static RecordingComponent.RecordingComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements RecordingComponent.RecordingComponentBuilder {
        @Override
        public RecordingComponent build(RecordingCoordinator route, boolean isRecording, SocialGame config,
                AndroidDependencies androidDependencies, DispatcherProviderHolder dispatchers, ApiConfig apiConfig,
                SocialGameComponent2 socialGameComponent) {
            // All checks run before construction, so a null argument fails at build time and not
            // when the data source is first requested.
            Preconditions.checkNotNull(route);
            Preconditions.checkNotNull(isRecording);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(androidDependencies);
            Preconditions.checkNotNull(dispatchers);
            Preconditions.checkNotNull(apiConfig);
            Preconditions.checkNotNull(socialGameComponent);
            // The boolean is boxed into the Boolean field type here. The constructor takes the
            // shared dependencies first, then route, flag and config.
            return new RecordingComponentImpl(androidDependencies, dispatchers, apiConfig, socialGameComponent, route,
                    isRecording, config);
        }
    }

    private static final class RecordingComponentImpl implements RecordingComponent {
        private Provider<SocialGameApiService> socialGameApiServiceProvider;
        private Provider<PerimeterXHandler> perimeterXHandlerProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<SocialGameRepository> socialGameRepositoryProvider;
        private Provider<SocialGameRepositoryImpl> socialGameRepositoryImplProvider;
        private Provider<SocialGameRepository2> socialGameDataSourceProvider;
        private final RecordingComponentImpl recordingComponentImpl2 = this;
        private final RecordingCoordinator route;
        /**
         * Filled only from the builder's primitive boolean, so it is never null.
         */
        private final Boolean isRecording;
        private final SocialGame config;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(AndroidDependencies androidDependencies, DispatcherProviderHolder dispatchers,
                ApiConfig apiConfig, SocialGameComponent2 socialGameComponent, RecordingCoordinator route,
                Boolean isRecording, SocialGame config) {
            // These three providers do no caching: each get reads from the parent component or
            // ApiConfig again. Only the chain wrapped by DoubleCheck below is kept.
            socialGameApiServiceProvider = new SocialGameApiServiceProvider(socialGameComponent);
            perimeterXHandlerProvider = new PerimeterXHandlerProvider(apiConfig);
            // The cast keeps the concrete provider for passing on, while the field holds it under
            // the generic Provider type. Both names refer to the same object.
            ErrorConverterProvider errorConverter =
                    (ErrorConverterProvider) (errorConverterProvider = new ErrorConverterProvider(apiConfig));
            // The implementation is bound to its interface and kept as a single instance
            socialGameDataSourceProvider = DoubleCheck.provider((Provider) (socialGameRepositoryImplProvider =
                    StateFactory.create(socialGameRepositoryProvider = SocialGameRepositoryFactory.create(
                            socialGameApiServiceProvider, perimeterXHandlerProvider, errorConverter))));
        }

        @Override
        public SocialGameRecordingPresenter getPresenter() {
            // Each call returns a new presenter over the one cached data source, with route,
            // flag and config fixed at creation.
            return new SocialGameRecordingPresenter(socialGameDataSourceProvider.get(), route, isRecording, config);
        }

        private RecordingComponentImpl(AndroidDependencies androidDependencies, DispatcherProviderHolder dispatchers,
                ApiConfig apiConfig, SocialGameComponent2 socialGameComponent, RecordingCoordinator route,
                Boolean isRecording, SocialGame config) {
            // Fields are set before initialize runs, and initialize only stores providers without
            // calling get, so construction resolves no dependency.
            this.route = route;
            this.isRecording = isRecording;
            this.config = config;
            initialize(androidDependencies, dispatchers, apiConfig, socialGameComponent, route, isRecording, config);
        }

        /**
         * Asks the parent component on each get, so whether the service is shared depends on that
         * component.
         */
        private static final class SocialGameApiServiceProvider implements Provider<SocialGameApiService> {
            private final SocialGameComponent2 socialGameComponent;

            SocialGameApiServiceProvider(SocialGameComponent2 socialGameComponent) {
                this.socialGameComponent = socialGameComponent;
            }

            @Override
            public SocialGameApiService get() {
                // A null service from the parent throws a NullPointerException here, on the first
                // repository build.
                return Preconditions.checkNotNullFromComponent(socialGameComponent.getApiService());
            }
        }

        private static final class PerimeterXHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig apiConfig;

            PerimeterXHandlerProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public PerimeterXHandler get() {
                // A null handler from ApiConfig throws here, at the moment the repository chain
                // first runs.
                return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider
                implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig apiConfig;

            ErrorConverterProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // A null converter from ApiConfig throws in the same way when the chain is first
                // built.
                return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
            }
        }
    }
}
