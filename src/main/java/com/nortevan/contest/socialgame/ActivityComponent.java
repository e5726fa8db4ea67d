/*
 * Assembles the objects a social game screen needs and hands out its presenter. builder() returns
 * a factory whose create rejects any null argument and builds SocialGameScreenComponentImpl, whose
 * constructor keeps androidDependencies and state and then wires the providers in initialize. The
 * API service is read from the parent SocialGameComponent2, and the error handler and error
 * converter come from ApiConfig. These feed SocialGameRepositoryFactory and then StateFactory.
 * DoubleCheck wraps the result, so one data source is built on first use and shared by every
 * presenter that getCoordinator creates from that component instance.
 */
package com.nortevan.contest.socialgame;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ActivityComponent {

    public static SocialGameScreenComponent.SocialGameScreenComponentFactory builder() {
        return new Builder();
    }

    private static final class Builder implements SocialGameScreenComponent.SocialGameScreenComponentFactory {
        @Override
        public SocialGameScreenComponent create(SocialGameView2 state, AndroidDependencies androidDependencies,
                DispatcherProviderHolder dispatchers, ApiConfig apiConfig, SocialGameComponent2 socialGameComponent) {
            // Checking all five arguments up front makes a null fail here with a
            // NullPointerException. Without it, the failure would come later inside a provider,
            // when the graph is first used.
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(androidDependencies);
            Preconditions.checkNotNull(dispatchers);
            Preconditions.checkNotNull(apiConfig);
            Preconditions.checkNotNull(socialGameComponent);
            // The constructor takes state last rather than first as create does, so keep the
            // argument order matched if either signature changes.
            return new SocialGameScreenComponentImpl(androidDependencies, dispatchers, apiConfig, socialGameComponent,
                    state);
        }
    }

    private static final class SocialGameScreenComponentImpl implements SocialGameScreenComponent {
        private Provider<SocialGameApiService> socialGameApiServiceProvider;
        private Provider<PerimeterXHandler> perimeterXHandlerProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<SocialGameRepository> socialGameRepositoryProvider;
        private Provider<SocialGameRepositoryImpl> socialGameRepositoryImplProvider;
        private Provider<SocialGameRepository2> socialGameDataSourceProvider;
        private final SocialGameScreenComponentImpl socialGameScreenComponentImpl = this;
        private final AndroidDependencies androidDependencies;
        private final SocialGameView2 state;

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(AndroidDependencies androidDependencies, DispatcherProviderHolder dispatchers,
                ApiConfig apiConfig, SocialGameComponent2 socialGameComponent, SocialGameView2 state) {
            // These three providers are not cached: each get asks the parent component or
            // ApiConfig again. Only the repository chain below is kept as a single instance.
            socialGameApiServiceProvider = new SocialGameApiServiceProvider(socialGameComponent);
            perimeterXHandlerProvider = new PerimeterXHandlerProvider(apiConfig);
            // The cast lets the concrete provider be passed on while the field keeps the generic
            // Provider type; both names refer to the same object.
            ErrorConverterProvider errorConverter =
                    (ErrorConverterProvider) (errorConverterProvider = new ErrorConverterProvider(apiConfig));
            // The implementation is bound to its interface and kept as a single instance
            socialGameDataSourceProvider = DoubleCheck.provider((Provider) (this.socialGameRepositoryImplProvider =
                    StateFactory.create(socialGameRepositoryProvider = SocialGameRepositoryFactory.create(
                            socialGameApiServiceProvider, perimeterXHandlerProvider, errorConverter))));
        }

        /**
         * A new preloader is made on every call. A null context from androidDependencies throws a
         * NullPointerException that names the component as its source.
         */
        private AssetPreloader2 resourceProvider() {
            return new AssetPreloader2(
                    Preconditions.checkNotNullFromComponent(androidDependencies.getContext()));
        }

        @Override
        public SocialGamePresenter getCoordinator() {
            // Each call returns a new presenter, but the data source passed to it is the same
            // cached instance every time.
            return new SocialGamePresenter(socialGameDataSourceProvider.get(), resourceProvider(), state);
        }

        private SocialGameScreenComponentImpl(AndroidDependencies androidDependencies,
                DispatcherProviderHolder dispatchers, ApiConfig apiConfig, SocialGameComponent2 socialGameComponent,
                SocialGameView2 state) {
            // Fields are assigned before initialize, which only stores providers and never calls
            // get, so no dependency is resolved during construction.
            this.androidDependencies = androidDependencies;
            this.state = state;
            initialize(androidDependencies, dispatchers, apiConfig, socialGameComponent, state);
        }

        private static final class SocialGameApiServiceProvider implements Provider<SocialGameApiService> {
            private final SocialGameComponent2 socialGameComponent;

            SocialGameApiServiceProvider(SocialGameComponent2 socialGameComponent) {
                this.socialGameComponent = socialGameComponent;
            }

            @Override
            public SocialGameApiService get() {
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
                // A null handler from ApiConfig throws a NullPointerException here, at the moment
                // the repository chain first runs.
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
                // A null converter from ApiConfig throws in the same way, when the repository
                // chain is first built.
                return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
            }
        }
    }
}
