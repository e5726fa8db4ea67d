/*
 * Wires the Black Friday home presenter from nine outside components. factory() returns a Factory
 * whose create rejects any null argument and builds HomeBlackFridayComponentImpl; that constructor
 * stores the components, then runs initialize to set up the providers. createPresenter is the only
 * public output: each call assembles a new schedule fetcher, new API clients and a new community
 * users repository. The schedule cache, the onboarding repository and the profile and location
 * caches come from DoubleCheck providers, so there is one instance of each per component. Values
 * taken from the outside components are fetched again on each use, and checkNotNullFromComponent
 * throws a NullPointerException when a component returns null.
 */
package com.nortevan.blackfriday.home;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.blackfriday.ScheduleApiComponent;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository_Factory;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersViewModel_Factory;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersComponent;
import com.nortevan.communityusers.CommunityUsersState_Factory;
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.CommunityUsersController_Factory;
import com.nortevan.communityusers.CommunityUsersConfig_Factory;
import com.nortevan.communityusers.CommunityUsersRemoteSource_Factory;
import com.nortevan.communityusers.LocationStore;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerHomeBlackFridayComponent {
    private DaggerHomeBlackFridayComponent() {
    }

    public static HomeBlackFridayComponent.Factory factory() {
        return new Factory();
    }

    /**
     * create checks all nine arguments before building anything, so a missing component fails here
     * rather than at first use. The coordinator moves from first to last place in the
     * implementation constructor's argument list.
     */
    private static final class Factory implements HomeBlackFridayComponent.Factory {
        @Override
        public HomeBlackFridayComponent create(HomeBlackFridayCoordinator homeCoordinator,
                AndroidDependencies androidComponent, ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent, ScheduleApiComponent scheduleApiComponent,
                CommunityUsersComponent communityUsersApiComponent, UserRepoComponent userRepoComponent,
                ConsumerSearchComponent consumerSearchComponent, AnalyticsProvider analyticsLoggerComponent){
            Preconditions.checkNotNull(homeCoordinator);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            Preconditions.checkNotNull(dispatchersComponent);
            Preconditions.checkNotNull(scheduleApiComponent);
            Preconditions.checkNotNull(communityUsersApiComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(consumerSearchComponent);
            Preconditions.checkNotNull(analyticsLoggerComponent);
            return new HomeBlackFridayComponentImpl(androidComponent, goatNetworkComponent, dispatchersComponent, scheduleApiComponent,
                    communityUsersApiComponent, userRepoComponent, consumerSearchComponent, analyticsLoggerComponent, homeCoordinator);
        }
    }

    /**
     * Holds the outside components plus the providers set in initialize. The provider fields stay
     * null until the constructor has run initialize, so the builder methods and createPresenter
     * depend on that having happened first.
     */
    private static final class HomeBlackFridayComponentImpl implements HomeBlackFridayComponent {
        private javax.inject.Provider<BFOnboardingRepository> bindBFOnboardingRepositoryProvider;

        private javax.inject.Provider<LocationStore> bindCommunityLocationsCacheProvider;

        private javax.inject.Provider<UserProfileCache> bindCommunityProfileCacheProvider;

        private javax.inject.Provider<CommunityUsersApiClient> communityUsersApiClientProvider;

        private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

        private javax.inject.Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;

        private javax.inject.Provider<Context> getContextProvider;

        private javax.inject.Provider<DispatcherProvider> getDispatchersProvider;

        private javax.inject.Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;

        private javax.inject.Provider<InMemoryScheduleCache> inMemoryScheduleCacheProvider;

        private javax.inject.Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

        private javax.inject.Provider<RealBFOnboardingRepository> realBFOnboardingRepositoryProvider;

        private javax.inject.Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;

        private final HomeBlackFridayComponentImpl homeBlackFridayComponentImpl = this;

        private final HomeBlackFridayCoordinator homeCoordinator;

        private final ScheduleApiComponent scheduleApiComponent;

        private final ApiConfig goatNetworkComponent;

        private final ConsumerSearchComponent consumerSearchComponent;

        private final DispatcherProviderHolder dispatchersComponent;

        private final CommunityUsersComponent communityUsersApiComponent;

        private final UserRepoComponent userRepoComponent;

        private final AnalyticsProvider analyticsComponent;

        /**
         * Each call makes a new fetcher with a new ScheduleApiClient and
         * ConsumerSearchRepositoryImpl. The schedule cache comes from the DoubleCheck provider, so
         * every fetcher from this component gets the same cache instance.
         */
        private BFScheduleFetcherImp bFScheduleFetcherImp() {
            return new BFScheduleFetcherImp(scheduleApiClient(), inMemoryScheduleCacheProvider.get(), eventFetcherImplementation(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
        }

        /**
         * Builds a fresh client on each call. The service, PerimeterX handler and error converter
         * are read again from the outside components, and each is checked for null.
         */
        private CommunityUsersApiClient communityUsersApiClient() {
            return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
        }

        /**
         * New repository per call, built over the search API service from consumerSearchComponent.
         */
        private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
            return new ConsumerSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(consumerSearchComponent.getApiService()));
        }

        /**
         * Order matters because each provider is built from ones assigned earlier. For example,
         * the remote source factory needs the service, PerimeterX and converter providers, and the
         * pager factory needs the API client provider and the masks cache factory. Several lines
         * assign a field inside an expression, so the same object lands both in the field and in a
         * local.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AndroidDependencies androidComponent, final ApiConfig goatNetworkComponent,
                final DispatcherProviderHolder dispatchersComponent,
                final ScheduleApiComponent scheduleApiComponent,
                final CommunityUsersComponent communityUsersApiComponent,
                final UserRepoComponent userRepoComponent,
                final ConsumerSearchComponent consumerSearchComponent,
                final AnalyticsProvider analyticsComponent,
                final HomeBlackFridayCoordinator homeCoordinator) {
            // DoubleCheck keeps the first instance it gets, so one InMemoryScheduleCache lives as
            // long as this component.
            this.inMemoryScheduleCacheProvider = DoubleCheck.provider(InMemoryScheduleCache_Factory.create());
            // getContextProvider is assigned inside the call, so the same provider is both stored
            // and given to the onboarding factory.
            RealBFOnboardingRepository_Factory realBFOnboardingRepositoryFactory = RealBFOnboardingRepository_Factory.create(this.getContextProvider = new GetContextProvider(androidComponent));
            this.realBFOnboardingRepositoryProvider = realBFOnboardingRepositoryFactory;
            // The raw cast, covered by the suppressed unchecked warning, lets the onboarding
            // factory serve as a BFOnboardingRepository provider. DoubleCheck then hands out one
            // repository for the life of the component, while realBFOnboardingRepositoryProvider
            // holds the bare factory.
            this.bindBFOnboardingRepositoryProvider = DoubleCheck.provider((javax.inject.Provider) realBFOnboardingRepositoryFactory);
            this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
            this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
            // The assignment expression has the field's generic Provider type, so it is cast back
            // to keep the concrete ErrorConverterProvider in the local.
            ErrorConverterProvider errorConverter = (ErrorConverterProvider) (this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent));
            // Not wrapped in DoubleCheck, so no caching is added here.
            this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(this.getCommunityUsersApiServiceProvider, this.providePerimeterXErrorHandlerProvider, errorConverter);
            GetDispatchersProvider getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
            this.getDispatchersProvider = getDispatchersProvider;
            // Same pattern: the field gets the factory typed as a MasksRepository provider, and
            // the local keeps the concrete factory type for the next line.
            CommunityUsersController_Factory masksCacheFactory = (CommunityUsersController_Factory) (this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider));
            // Unscoped. realCommunityUsersRepository passes this provider itself, not a resolved
            // value, to CommunityUserRepositoryImpl.
            this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(this.communityUsersApiClientProvider, (javax.inject.Provider) masksCacheFactory, this.getDispatchersProvider);
            // Both the profile cache and the location store are DoubleCheck-scoped, so every
            // repository built by this component shares the same two instances.
            this.bindCommunityProfileCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersConfig_Factory.create());
            this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersState_Factory.create());
        }

        /**
         * Each call makes a new repository with its own API client. The pager is passed as a
         * provider, while the profile cache and location store are this component's single
         * instances.
         */
        private CommunityUserRepositoryImpl realCommunityUsersRepository() {
            return new CommunityUserRepositoryImpl(communityUsersApiClient(), (javax.inject.Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
        }

        /**
         * The service, PerimeterX handler and error converter are fetched on every call. A null
         * from any of them throws before the client is built.
         */
        private ScheduleApiClient scheduleApiClient() {
            return new ScheduleApiClient(Preconditions.checkNotNullFromComponent(scheduleApiComponent.getScheduleApiService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
        }

        /**
         * Each call returns a new presenter, and the user cache and analytics listener are read
         * from their components at call time. Arguments are evaluated left to right, so
         * construction stops at the first dependency that fails or returns null.
         */
        @Override
        public HomeBlackFridayPresenter createPresenter() {
            return new HomeBlackFridayPresenter(homeCoordinator, bFScheduleFetcherImp(), bindBFOnboardingRepositoryProvider.get(),
                    realCommunityUsersRepository(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
        }

        /**
         * Fields are stored before initialize runs. initialize reads only its parameters, but the
         * builder methods read the fields, so both must be set before createPresenter is used.
         */
        private HomeBlackFridayComponentImpl(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent, ScheduleApiComponent scheduleApiComponent,
                CommunityUsersComponent communityUsersApiComponent, UserRepoComponent userRepoComponent,
                ConsumerSearchComponent consumerSearchComponent, AnalyticsProvider analyticsComponent,
                HomeBlackFridayCoordinator homeCoordinator) {
            this.homeCoordinator = homeCoordinator;
            this.scheduleApiComponent = scheduleApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.consumerSearchComponent = consumerSearchComponent;
            this.dispatchersComponent = dispatchersComponent;
            this.communityUsersApiComponent = communityUsersApiComponent;
            this.userRepoComponent = userRepoComponent;
            this.analyticsComponent = analyticsComponent;
            initialize(androidComponent, goatNetworkComponent, dispatchersComponent, scheduleApiComponent,
                    communityUsersApiComponent, userRepoComponent, consumerSearchComponent, analyticsComponent,
                    homeCoordinator);
        }

        /**
         * Each of these small providers reads its value from the wrapped component on every get(),
         * with no caching of its own, and throws NullPointerException if the component returns
         * null. Where caching is wanted, it comes from the DoubleCheck wrapping in initialize.
         */
        private static final class GetContextProvider implements javax.inject.Provider<Context> {
            private final AndroidDependencies androidComponent;

            GetContextProvider(AndroidDependencies androidComponent) {
                this.androidComponent = androidComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
            }
        }

        private static final class GetCommunityUsersApiServiceProvider implements javax.inject.Provider<CommunityUsersApiService> {
            private final CommunityUsersComponent communityUsersApiComponent;

            GetCommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersApiComponent) {
                this.communityUsersApiComponent = communityUsersApiComponent;
            }

            @Override
            public CommunityUsersApiService get() {
                return Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService());
            }
        }

        private static final class ProvidePerimeterXErrorHandlerProvider implements javax.inject.Provider<PerimeterXHandler> {
            private final ApiConfig goatNetworkComponent;

            ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig goatNetworkComponent;

            ErrorConverterProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter());
            }
        }

        private static final class GetDispatchersProvider implements javax.inject.Provider<DispatcherProvider> {
            private final DispatcherProviderHolder dispatchersComponent;

            GetDispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider());
            }
        }
    }
}
