/*
 * Wires the user repository graph: builder() returns a factory that takes an AppComponent and a
 * UserApiProvider and builds a component with one provider per dependency. initialize creates
 * memory and paper caches for users and for seller counts and joins each pair into a composite
 * cache. It then builds the repository over the API service from the user cache, a scheduler, the
 * PerimeterX handler and the error converter, and wraps the outer UserRepositoryImpl in a scoped
 * provider. Caches and the final repository are memoised with DoubleCheck, so each component hands
 * out one instance of each. Values from AppComponent and UserApiProvider are read when a
 * provider's get runs, not when the component is built.
 */
package com.zenvavex.goat.user.repo.android;

import android.content.SharedPreferences;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.user.api.UserApiProvider;
import com.zenvavex.goat.user.api.UserApiService;
import com.zenvavex.goat.user.repo.SuspendUserRepository;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.cache.CompositeSellerCountsCache;
import com.zenvavex.goat.user.repo.android.cache.CompositeUserCache;
import com.zenvavex.goat.user.repo.android.cache.MemoryPaperCacheFactory;
import com.zenvavex.goat.user.repo.android.cache.MemoryPaperStoreFactory;
import com.zenvavex.goat.user.repo.android.cache.memory.InMemorySellerCountsCache;
import com.zenvavex.goat.user.repo.android.cache.memory.InMemoryUserCache;
import com.zenvavex.goat.user.repo.android.cache.memory.MemoryCacheFactory;
import com.zenvavex.goat.user.repo.android.cache.memory.MemoryStoreFactory;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperCacheFactory;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperSellerCountsCache;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperStoreFactory;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperUserCache;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerUserRepoComponent {

    public static UserRepositoryProvider.Factory builder() {
        return new UserRepoComponentFactory();
    }

    private static final class UserRepoComponentFactory implements UserRepositoryProvider.Factory {
        @Override
        public UserRepositoryProvider create(AppComponent appComponent, UserApiProvider userApiProvider) {
            // Both inputs are required; a null fails here with an exception, before any provider
            // is created.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(userApiProvider);
            return new UserRepoComponentImpl(appComponent, userApiProvider);
        }
    }

    private static final class UserRepoComponentImpl implements UserRepositoryProvider {
        private final UserRepoComponentImpl component;
        /**
         * Unscoped factory for UserRepositoryImpl; userRepoProvider wraps it so only one instance
         * is ever built through the component.
         */
        private Provider<UserRepositoryImpl> localRepoProvider;
        private Provider<InMemorySellerCountsCache> inMemorySellerCountsCacheProvider;
        private Provider<InMemoryUserCache> inMemoryUserCacheProvider;
        private Provider<UserRepositoryImpl2> userRemoteRepoProvider;
        private Provider<UserApiService> userApiServiceProvider;
        private Provider<PaperSellerCountsCache> paperSellerCountsCacheProvider;
        private Provider<PaperUserCache> paperUserCacheProvider;
        private Provider<CompositeSellerCountsCache> compositeSellerCountsCacheProvider;
        private Provider<CompositeUserCache> compositeUserCacheProvider;
        private Provider<UserRepository> userRepoProvider;
        private Provider<PerimeterXHandler> apiProvider;

        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<SharedPreferences> sharedPrefsProvider;

        private UserRepoComponentImpl(AppComponent appComponent, UserApiProvider userApiProviderParam) {
            this.component = this;
            initialize(appComponent, userApiProviderParam);
        }

        /**
         * Order matters: each factory stores the Provider reference it is given, so a provider
         * must be assigned before a later line passes it on, for example both user-cache providers
         * before the composite.
         */
        private void initialize(AppComponent appComponent, UserApiProvider userApiProviderParam) {
            inMemoryUserCacheProvider = DoubleCheck.provider(MemoryStoreFactory.create());
            // SharedPreferences come from AppComponent and are used here only by the paper user
            // cache.
            this.sharedPrefsProvider = new SharedPrefsProvider(appComponent);
            this.paperUserCacheProvider = DoubleCheck.provider(PaperStoreFactory.create(sharedPrefsProvider));

            // The same scoped composite user cache is given to the API-backed repository, to
            // UserRepositoryImpl, and to getUserCache.
            this.compositeUserCacheProvider = DoubleCheck.provider(MemoryPaperStoreFactory.create(inMemoryUserCacheProvider, paperUserCacheProvider));

            this.userApiServiceProvider = new UserApiServiceProvider(userApiProviderParam);

            this.apiProvider = new ApiProvider(appComponent);

            this.errorConverterProvider = new ErrorConverterProvider(appComponent);
            // The raw Provider cast lets the composite cache provider stand in for a
            // Provider<UserCache>. This repository provider is not scoped itself, but its only
            // reader here is the scoped userRepoProvider.
            this.userRemoteRepoProvider = UserRemoteRepoFactory.create(userApiServiceProvider, (Provider) compositeUserCacheProvider, SchedulerProvider.create(), apiProvider, errorConverterProvider);

            inMemorySellerCountsCacheProvider = DoubleCheck.provider(MemoryCacheFactory.create());

            // Unlike the paper user cache, the paper seller-counts cache takes no
            // SharedPreferences.
            paperSellerCountsCacheProvider = DoubleCheck.provider(PaperCacheFactory.create());

            compositeSellerCountsCacheProvider = DoubleCheck.provider(MemoryPaperCacheFactory.create(inMemorySellerCountsCacheProvider, paperSellerCountsCacheProvider));

            // localRepoProvider is assigned inside the expression and then wrapped with
            // DoubleCheck, so getUserRepository always returns the same UserRepositoryImpl; the
            // seller-counts composite is cast to fit Provider<SellerCountsCache>.
            userRepoProvider = DoubleCheck.provider((Provider) (localRepoProvider = UserRepositoryFactory.create(userRemoteRepoProvider, (Provider) compositeUserCacheProvider, (Provider) compositeSellerCountsCacheProvider)));
        }

        private UserRepositoryFlowAdapter createRepoSyncer() {
            // A new adapter is built on every call, but it always wraps the same scoped
            // repository.
            return new UserRepositoryFlowAdapter(userRepoProvider.get());
        }

        @Override
        public UserCache getUserCache() {
            // Returns the same composite instance that both repositories hold.
            return this.compositeUserCacheProvider.get();
        }

        @Override
        public SuspendUserRepository getCoroutineUserRepository() {
            // The coroutine-facing repository is an adapter over the scoped UserRepository, not a
            // second repository graph.
            return createRepoSyncer();
        }

        @Override
        public UserRepository getUserRepository() {
            return this.userRepoProvider.get();
        }

        /**
         * Each of the four nested providers reads from its source on every get and throws if that
         * source returns null.
         */
        private static final class SharedPrefsProvider implements Provider<SharedPreferences> {
            private final AppComponent appComponent;

            SharedPrefsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPreferences());
            }
        }

        private static final class ApiProvider implements Provider<PerimeterXHandler> {
            private final AppComponent appComponent;

            ApiProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent appComponent;

            ErrorConverterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter());
            }
        }

        /**
         * Brings the UserApiProvider argument into the graph, so the API service comes from that
         * argument rather than from AppComponent.
         */
        private static final class UserApiServiceProvider implements Provider<UserApiService> {
            private final UserApiProvider userApiProvider;

            UserApiServiceProvider(UserApiProvider userApiProvider) {
                this.userApiProvider = userApiProvider;
            }

            @Override
            public UserApiService get() {
                return Preconditions.checkNotNullFromComponent(userApiProvider.getUserApiService());
            }
        }
    }
}
