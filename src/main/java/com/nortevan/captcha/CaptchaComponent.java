/*
 * Wires the captcha activity component from the app component, the active-drop API component and
 * the captcha network component. The factory rejects null dependencies, then initialize builds a
 * chain of providers. The API service, PerimeterX handler and error converter feed an API client
 * factory, which in turn feeds a repository factory. Analytics, context and an image loader come
 * from the app component. initialize wraps none of these providers in DoubleCheck. getFactory
 * returns a view model factory over the repository, analytics and image loader providers. inject
 * sets the activity's navigator and feature flag manager.
 */
package com.nortevan.captcha;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;

import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropApiService;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryFactory;
import com.nortevan.imageloader.ImageLoaderFactory;
import com.nortevan.imageloader.ImageLoaderImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CaptchaComponent {
    public static DropCaptchaActivityComponent.Factory createFactory() {
        return new CaptchaComponentFactory();
    }

    private static final class CaptchaComponentFactory implements DropCaptchaActivityComponent.Factory {
        @Override
        public DropCaptchaActivityComponent create(AppComponent coreComponent, ActiveDropApiComponent activeDropComponent, DropCaptchaComponent dropCaptchaComponent) {
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(activeDropComponent);
            Preconditions.checkNotNull(dropCaptchaComponent);
            return new CaptchaComponentImpl(coreComponent, activeDropComponent, dropCaptchaComponent);
        }
    }

    private static final class CaptchaComponentImpl implements DropCaptchaActivityComponent {
        private final CaptchaComponentImpl self;
        private final AppComponent coreComponent;
        private Provider<DropCaptchaApiService> apiServiceProvider;
        private Provider<PerimeterXHandler> apiProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        /**
         * presenterFactory yields DropCaptchaApiClient objects, and presenterProvider yields
         * DropCaptchaRepositoryImpl objects, whatever their names suggest.
         */
        private Provider<DropCaptchaApiClient> presenterFactory;
        private Provider<DropCaptchaRepositoryImpl> presenterProvider;
        private Provider<AnalyticsListener> analyticsProvider;
        private Provider<Context> contextProvider;
        private Provider<ImageLoaderImpl> imageLoaderProvider;
        private Provider<ActiveDropApiService> activeDropServiceProvider;
        private Provider<ActiveDropRepository> activeDropRepoProvider;

        /**
         * Order matters here. Each create call captures a field's current value, so every provider
         * must be assigned before a factory that takes it. For example, presenterFactory would
         * hold null if apiServiceProvider were set after it.
         */
        private void initialize(final AppComponent coreComponent, final ActiveDropApiComponent activeDropComponent, final DropCaptchaComponent dropCaptchaComponent) {
            this.apiServiceProvider = new ApiServiceProvider(dropCaptchaComponent);
            this.apiProvider = new CoreApiProvider(coreComponent);
            this.converterProvider = new ConverterProvider(coreComponent);
            this.presenterFactory = PresenterFactory.create(this.apiServiceProvider, this.apiProvider, converterProvider);
            // Each get on this provider builds a repository over a new DropCaptchaApiClient, which
            // comes from presenterFactory's newInstance.
            this.presenterProvider = ViewModelFactory.create(presenterFactory);
            this.analyticsProvider = new AnalyticsProvider(coreComponent);
            this.contextProvider = new ContextProvider(coreComponent);
            this.imageLoaderProvider = ImageLoaderFactory.create(contextProvider);
            this.activeDropServiceProvider = new ActiveDropServiceProvider(activeDropComponent);
            // The active-drop repository factory shares the PerimeterX handler and error converter
            // providers with the API client factory.
            this.activeDropRepoProvider = ActiveDropRepositoryFactory.create(activeDropServiceProvider, this.apiProvider, converterProvider);
        }

        @Override
        public DropCaptchaViewModel.Factory getFactory() {
            // Each call builds a new view model factory, but every such factory shares this
            // component's providers.
            return this.createViewModelFactory();
        }

        private ViewModelProviderFactory createViewModelFactory() {
            // The raw Provider casts skip generic type checks at compile time. They let the
            // Impl-typed providers be passed where Provider of DropCaptchaRepository and Provider
            // of ImageLoader are declared.
            return new ViewModelProviderFactory((Provider) this.presenterProvider, this.analyticsProvider, (Provider) this.imageLoaderProvider);
        }

        @Override
        public void inject(DropCaptchaActivity activity) {
            this.injectActivity(activity);
        }

        private DropCaptchaActivity injectActivity(DropCaptchaActivity instance) {
            // The fields are set directly through the injector's static methods. A null from the
            // app component throws NullPointerException before the field is written.
            DropCaptchaActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.getNavigator()));
            DropCaptchaActivityInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.featureFlagManager()));
            return instance;
        }

        private CaptchaComponentImpl(final AppComponent coreComponent, final ActiveDropApiComponent activeDropComponent, final DropCaptchaComponent dropCaptchaComponent) {
            this.self = this;
            this.coreComponent = coreComponent;
            // coreComponent is kept as a field because injectActivity reads it after construction.
            // The other two dependencies are captured only inside providers.
            this.initialize(coreComponent, activeDropComponent, dropCaptchaComponent);
        }

        /**
         * Each nested provider holds one dependency and calls a single getter on it at every get.
         * It throws NullPointerException if that getter returns null.
         */
        private static final class ApiServiceProvider implements Provider<DropCaptchaApiService> {
            private final DropCaptchaComponent factory;

            ApiServiceProvider(DropCaptchaComponent factory) {
                this.factory = factory;
            }

            @Override
            public DropCaptchaApiService get() {
                return Preconditions.checkNotNullFromComponent(this.factory.getApiService());
            }
        }

        private static final class CoreApiProvider implements Provider<PerimeterXHandler> {
            private final AppComponent core;

            CoreApiProvider(AppComponent core) {
                this.core = core;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(this.core.getPxErrorHandler());
            }
        }

        private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent core;

            ConverterProvider(AppComponent core) {
                this.core = core;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                // The converter turns an error response body into ErrorResponse2. It is read from
                // the app component on every get.
                return Preconditions.checkNotNullFromComponent(this.core.getErrorConverter());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsListener> {
            private final AppComponent core;

            AnalyticsProvider(AppComponent core) {
                this.core = core;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(this.core.getListener());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent core;

            ContextProvider(AppComponent core) {
                this.core = core;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.core.getContext());
            }
        }

        private static final class ActiveDropServiceProvider implements Provider<ActiveDropApiService> {
            private final ActiveDropApiComponent activeDropComponent;

            ActiveDropServiceProvider(ActiveDropApiComponent activeDropComponent) {
                this.activeDropComponent = activeDropComponent;
            }

            @Override
            public ActiveDropApiService get() {
                return Preconditions.checkNotNullFromComponent(this.activeDropComponent.getActiveDropApiService());
            }
        }
    }
}
