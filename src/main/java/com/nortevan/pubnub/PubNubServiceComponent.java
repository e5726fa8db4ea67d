/*
 * Wires the dependency graph behind PubNubProviderComponent and hands out PubNubClient instances.
 * factory().create null-checks six collaborators and builds an Impl, whose initialize chains
 * providers. The auth API service, PerimeterX handler and error converter feed
 * AuthTokenRepository, which feeds RealtimeClientFactory. That result, the user cache, a config
 * string and the user repository then feed PubNubManager. The manager and Gson are each memoized
 * with DoubleCheck. getClient builds a new PubNubEventRepository on every call around those shared
 * instances, adding the dispatcher provider and a config value.
 */
package com.nortevan.pubnub;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.nortevan.pubnubauth.PubNubAuthRepository;
import com.nortevan.pubnubauth.RealtimeClientFactory;

public final class PubNubServiceComponent {

    public static PubNubProviderComponent.PubNubProviderComponentFactory factory() {
        return new PubNubServiceComponent.Factory();
    }

    private static final class Factory implements PubNubProviderComponent.PubNubProviderComponentFactory {
        @Override
        public PubNubProviderComponent create(PubNubAuthProvider appComponent, AppConfig configComponent, DispatcherProviderHolder dispatcher, ApiConfig apiConfig, UserCache cache, UserRepository repo) {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(configComponent);
            Preconditions.checkNotNull(dispatcher);
            Preconditions.checkNotNull(apiConfig);
            Preconditions.checkNotNull(cache);
            Preconditions.checkNotNull(repo);
            return new PubNubServiceComponent.Impl(new GsonProvider(), appComponent, configComponent, dispatcher, apiConfig, cache, repo);
        }
    }

    private static final class Impl implements PubNubProviderComponent {
        /**
         * These two are kept as fields because createService reads them on each getClient call;
         * the other inputs are only captured inside providers.
         */
        private final AppConfig configComponent;
        private final DispatcherProviderHolder dispatcher;
        private final Impl self = this;

        private Provider<PubNubAuthApiService> apiServiceProvider;
        private Provider<PerimeterXHandler> apiProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        /**
         * wrapperProvider and repositoryProvider are not memoized. They are reached only through
         * managerProvider, whose sole consumer in this class is the memoized serviceProvider.
         */
        private Provider<AuthTokenRepository> wrapperProvider;
        private Provider<PubNubAuthRepository> repositoryProvider;
        private Provider<UserCache> cacheProvider;
        private Provider<String> tokenProvider;
        private Provider<PubNubManager> managerProvider;
        private Provider<UserRepository> repoProvider;
        private Provider<PubNubLegacyClient> serviceProvider;
        private Provider<com.google.gson.Gson> gsonProvider;

        /**
         * The order of assignments matters because each factory stores the provider references it
         * is given at creation time. Assigning a provider after the factory that captures it would
         * hand that factory a null.
         */
        private void initialize(GsonProvider gsonProviderParam, PubNubAuthProvider appComponent, AppConfig configComponent, DispatcherProviderHolder dispatcher, ApiConfig apiComponent, UserCache cache, UserRepository repo) {
            this.apiServiceProvider = new ApiServiceProvider(appComponent);
            this.apiProvider = new AuthApiProvider(apiComponent);
            this.errorConverterProvider = new ErrorConverterProvider(apiComponent);
            this.wrapperProvider = ApiWrapperFactory.create(this.apiServiceProvider, this.apiProvider, this.errorConverterProvider);
            this.repositoryProvider = RealtimeClientFactory.create(this.wrapperProvider);
            // InstanceFactory returns the same cache object on every get; the user repository
            // below is wrapped the same way.
            this.cacheProvider = InstanceFactory.create(cache);
            this.tokenProvider = new ConfigStringProvider(configComponent);
            this.repoProvider = InstanceFactory.create(repo);
            // The raw Provider casts pass the auth repository provider where RepositoryFactory
            // declares a Provider<AuthTokenSource>, and the manager provider on to the
            // PubNubLegacyClient slot.
            this.managerProvider = RepositoryFactory.create((Provider) this.repositoryProvider, this.cacheProvider, this.tokenProvider, this.repoProvider);
            // DoubleCheck keeps the first manager built, so every client from this component
            // shares one manager, and the chain above runs once, on the first getClient call.
            this.serviceProvider = DoubleCheck.provider((Provider) this.managerProvider);
            // Gson is likewise built once per component from the GsonProvider passed into
            // initialize.
            this.gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonProviderParam));
        }

        private PubNubEventRepository createService() {
            // The dispatcher provider and config value are read fresh on each call, and a null
            // from either getter throws NullPointerException. The manager and Gson come from the
            // memoized providers.
            return new PubNubEventRepository(this.serviceProvider.get(), Preconditions.checkNotNullFromComponent(this.dispatcher.getDispatcherProvider()), this.gsonProvider.get(), Preconditions.checkNotNullFromComponent(this.configComponent.getConfigValue()));
        }

        @Override
        public PubNubClient getClient() {
            return this.createService();
        }

        private Impl(GsonProvider gsonProviderParam, PubNubAuthProvider appComponent, AppConfig configComponent, DispatcherProviderHolder dispatcher, ApiConfig apiComponent, UserCache cache, UserRepository repo) {
            this.configComponent = configComponent;
            this.dispatcher = dispatcher;
            this.initialize(gsonProviderParam, appComponent, configComponent, dispatcher, apiComponent, cache, repo);
        }

        /**
         * These adapter providers read from their source component on every get without caching.
         * checkNotNullFromComponent turns a null result into a NullPointerException.
         */
        private static final class ApiServiceProvider implements Provider<PubNubAuthApiService> {
            private final PubNubAuthProvider component;

            ApiServiceProvider(PubNubAuthProvider component) {
                this.component = component;
            }

            @Override
            public PubNubAuthApiService get() {
                return Preconditions.checkNotNullFromComponent(this.component.getApiService());
            }
        }

        private static final class AuthApiProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig appComponent;

            AuthApiProvider(ApiConfig appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig appComponent;

            ErrorConverterProvider(ApiConfig appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.getErrorConverter());
            }
        }

        private static final class ConfigStringProvider implements Provider<String> {
            private final AppConfig configComponent;

            ConfigStringProvider(AppConfig configComponent) {
                this.configComponent = configComponent;
            }

            @Override
            public String get() {
                // This string becomes the third constructor argument of PubNubManager through
                // RepositoryFactory.
                return Preconditions.checkNotNullFromComponent(this.configComponent.getConfigString());
            }
        }
    }
}
