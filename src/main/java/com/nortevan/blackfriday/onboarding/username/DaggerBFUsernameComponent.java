/*
 * Wires the username onboarding component. factory() returns a builder whose create null-checks
 * nine inputs and builds BFUsernameComponentImpl. The constructor stores the dependency
 * components, then runs initialize, which assembles a provider graph from three kinds of provider:
 * adapters that read values from the dependency components, generated factories for the community
 * users and onboarding types, and DoubleCheck wrappers that memoize single instances. On each
 * call, createBFUsernamePresenter assembles a new presenter from those providers and from direct
 * component reads.
 */
package com.nortevan.blackfriday.onboarding.username;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository_Factory;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersComponent;
import com.nortevan.communityusers.CommunityUsersConfig_Factory;
import com.nortevan.communityusers.CommunityUsersController_Factory;
import com.nortevan.communityusers.CommunityUsersRemoteSource_Factory;
import com.nortevan.communityusers.CommunityUsersState_Factory;
import com.nortevan.communityusers.CommunityUsersViewModel_Factory;
import com.nortevan.communityusers.LocationStore;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBFUsernameComponent {
    private DaggerBFUsernameComponent() {
    }

    /**
     * Each call returns a new builder; every component it creates is separate, including its
     * memoized instances.
     */
    public static BFUsernameComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Builder behind factory(); it has no fields, so reusing one instance still yields independent
     * components.
     */
    private static final class Factory implements BFUsernameComponent.Factory {
        @Override // com.nortevan.blackfriday.onboarding.username.BFUsernameComponent.Factory
        public BFUsernameComponent create(BFUsernameCoordinator coordinator, AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, CommunityUsersComponent communityUsersApiComponent, DispatcherProviderHolder dispatchersComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent, ConsumerSegmentProvider consumerSegmentComponent) {
            // All nine inputs are checked before any is used, so a null fails here with
            // NullPointerException instead of later inside a provider.
            Preconditions.checkNotNull(coordinator);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            Preconditions.checkNotNull(communityUsersApiComponent);
            Preconditions.checkNotNull(dispatchersComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(analyticsComponent);
            Preconditions.checkNotNull(regionalSettingsRepoComponent);
            Preconditions.checkNotNull(consumerSegmentComponent);
            // Argument order differs from create: the coordinator moves to the end to match the
            // implementation constructor.
            return new BFUsernameComponentImpl(androidComponent, goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, userRepoComponent, analyticsComponent, regionalSettingsRepoComponent, consumerSegmentComponent, coordinator);
        }
    }

    /**
     * Each instance owns its own memoized cache and onboarding repository providers, so two
     * components never share those instances.
     */
    private static final class BFUsernameComponentImpl implements BFUsernameComponent {
        /**
         * Non-final provider fields are assigned only in initialize, which the constructor runs
         * last, so all of them are set before any method can be called on the component.
         */
        private Provider<BFOnboardingRepository> bindBFOnboardingRepositoryProvider;
        private Provider<LocationStore> bindCommunityLocationsCacheProvider;
        private Provider<UserProfileCache> bindCommunityProfileCacheProvider;
        private final BFUsernameComponentImpl bFUsernameComponentImpl;
        private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;
        private final CommunityUsersComponent communityUsersApiComponent;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private final BFUsernameCoordinator coordinator;
        private final ConsumerSegmentProvider consumerSegmentComponent;
        private Provider<Context> getContextProvider;
        private Provider<DispatcherProvider> getDispatchersProvider;
        private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;
        private final ApiConfig goatNetworkComponent;
        private Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;
        private final AnalyticsProvider analyticsComponent;
        private final DispatcherProviderHolder dispatchersComponent;
        private final UserRepoComponent userRepoComponent;
        private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;
        private Provider<RealBFOnboardingRepository> realBFOnboardingRepositoryProvider;
        private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;
        private final RegionDependencies regionalSettingsRepoComponent;

        private BFUsernameComponentImpl(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, CommunityUsersComponent communityUsersApiComponent, DispatcherProviderHolder dispatchersComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent, ConsumerSegmentProvider consumerSegmentComponent, BFUsernameCoordinator coordinator) {
            this.bFUsernameComponentImpl = this;
            this.coordinator = coordinator;
            this.communityUsersApiComponent = communityUsersApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.dispatchersComponent = dispatchersComponent;
            this.userRepoComponent = userRepoComponent;
            this.regionalSettingsRepoComponent = regionalSettingsRepoComponent;
            this.consumerSegmentComponent = consumerSegmentComponent;
            this.analyticsComponent = analyticsComponent;
            initialize(androidComponent, goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, userRepoComponent, analyticsComponent, regionalSettingsRepoComponent, consumerSegmentComponent, coordinator);
        }

        private void initialize(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, CommunityUsersComponent communityUsersApiComponent, DispatcherProviderHolder dispatchersComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent, ConsumerSegmentProvider consumerSegmentComponent, BFUsernameCoordinator coordinator) {
            // Each adapter keeps its component and re-reads the value on every get, so nothing is
            // cached at this layer.
            this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
            this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
            ErrorConverterProvider errorConverter = new ErrorConverterProvider(goatNetworkComponent);
            this.errorConverterProvider = errorConverter;
            // Builds a CommunityUsersApiClient provider from the service, error handler and error
            // converter adapters; none of these is wrapped in DoubleCheck.
            this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(this.getCommunityUsersApiServiceProvider, this.providePerimeterXErrorHandlerProvider, errorConverter);
            GetDispatchersProvider dispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
            this.getDispatchersProvider = dispatchersProvider;
            // The masks cache provider depends only on the dispatchers adapter and is not wrapped
            // in DoubleCheck here.
            Provider<MasksRepository> inMemoryCommunityMasksCache = CommunityUsersController_Factory.create(dispatchersProvider);
            this.inMemoryCommunityMasksCacheProvider = inMemoryCommunityMasksCache;
            // The raw Provider cast lets the MasksRepository provider be passed without a generic
            // type check; the resulting pager provider is later handed, uncalled, to each
            // CommunityUserRepositoryImpl.
            this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(this.communityUsersApiClientProvider, (Provider) inMemoryCommunityMasksCache, this.getDispatchersProvider);
            // DoubleCheck.provider memoizes the first get result, so every repository created by
            // this component shares one profile cache; the locations cache on the next line works
            // the same way.
            this.bindCommunityProfileCacheProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            this.bindCommunityLocationsCacheProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
            GetContextProvider contextProvider = new GetContextProvider(androidComponent);
            this.getContextProvider = contextProvider;
            // The plain factory would create a new onboarding repository on each get; wrapping it
            // in DoubleCheck makes the bound provider return one shared instance for this
            // component.
            RealBFOnboardingRepository_Factory create = RealBFOnboardingRepository_Factory.create(contextProvider);
            this.realBFOnboardingRepositoryProvider = create;
            this.bindBFOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) create);
        }

        @Override // com.nortevan.blackfriday.onboarding.username.BFUsernameComponent
        public BFUsernamePresenter createBFUsernamePresenter() {
            // Builds a new presenter and a new community users repository on every call, while the
            // onboarding repository, profile cache and locations cache are the shared memoized
            // instances. checkNotNullFromComponent throws NullPointerException if a dependency
            // component returns null.
            return new BFUsernamePresenter(this.coordinator, realCommunityUsersRepository(), Preconditions.checkNotNullFromComponent(this.userRepoComponent.getCoroutineUserRepository()), this.bindBFOnboardingRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.regionalSettingsRepoComponent.getRepository()), Preconditions.checkNotNullFromComponent(this.consumerSegmentComponent.getConsumerSegmentRepository()), Preconditions.checkNotNullFromComponent(this.analyticsComponent.getListener()));
        }

        private CommunityUserRepositoryImpl realCommunityUsersRepository() {
            // Passes the pager provider itself rather than an instance, so the repository decides
            // when to obtain pagers; the dispatcher provider is read straight from its component
            // rather than through getDispatchersProvider.
            return new CommunityUserRepositoryImpl(communityUsersApiClient(), (Provider) this.realCommunityMasksPagerProvider, this.bindCommunityProfileCacheProvider.get(), this.bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider()));
        }

        private CommunityUsersApiClient communityUsersApiClient() {
            // Builds the client straight from the component getters rather than through
            // communityUsersApiClientProvider, so each call produces a new client; every getter
            // result is null-checked.
            return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(this.communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        /**
         * Adapts the community users component's getService to Provider; get re-reads and
         * null-checks the service on every call.
         */
        private static final class GetCommunityUsersApiServiceProvider implements Provider<CommunityUsersApiService> {
            private final CommunityUsersComponent communityUsersApiComponent;

            GetCommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersApiComponent) {
                this.communityUsersApiComponent = communityUsersApiComponent;
            }

            @Override // javax.inject.Provider
            public CommunityUsersApiService get() {
                return Preconditions.checkNotNullFromComponent(this.communityUsersApiComponent.getService());
            }
        }

        /**
         * Same adapter pattern for the network config's error handler, which is read and
         * null-checked on each get.
         */
        private static final class ProvidePerimeterXErrorHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig goatNetworkComponent;

            ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override // javax.inject.Provider
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler());
            }
        }

        /**
         * Same adapter pattern for the error converter, returning whatever getErrorConverter
         * yields after the null check.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig goatNetworkComponent;

            ErrorConverterProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override // javax.inject.Provider
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter());
            }
        }

        /**
         * Adapts getDispatcherProvider; both the masks cache factory and the pager factory receive
         * this adapter.
         */
        private static final class GetDispatchersProvider implements Provider<DispatcherProvider> {
            private final DispatcherProviderHolder dispatchersComponent;

            GetDispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }

            @Override // javax.inject.Provider
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider());
            }
        }

        /**
         * Adapts the Android dependencies' getContext; in initialize, the onboarding repository
         * factory is its only consumer.
         */
        private static final class GetContextProvider implements Provider<Context> {
            private final AndroidDependencies androidComponent;

            GetContextProvider(AndroidDependencies androidComponent) {
                this.androidComponent = androidComponent;
            }

            @Override // javax.inject.Provider
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.androidComponent.getContext());
            }
        }
    }
}
