/*
 * Assembles the ticket-count presenter's dependency graph for one AchievementTicketsCountComponent
 * instance. factory() returns a Factory whose create null-checks ten inputs and builds the
 * component. The constructor stores the upstream components, and initialize wires the providers.
 * Some providers are wrapped in DoubleCheck, so each component keeps one instance of those caches
 * and of the onboarding repository. createTicketsCountPresenter builds a new presenter on every
 * call, with fresh API clients and repositories that reuse those single-instance caches. Values
 * taken from upstream components are null-checked at the moment they are read, not when the
 * component is created.
 */
package com.nortevan.blackfriday.onboarding.ticketscount;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.achievementtickets.AchievementBadgeStore;
import com.nortevan.achievementtickets.AchievementTicketsRepositoryImpl;
import com.nortevan.achievementtickets.PresenterProvider;
import com.nortevan.achievementtickets.RepositoryProvider;
import com.nortevan.achievementtickets.TicketStore;
import com.nortevan.achievementtickets.TicketTypesStore;
import com.nortevan.achievementtickets.TicketsCache;
import com.nortevan.achievementtickets.ViewStateProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsRepository;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository_Factory;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersApiService;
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
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.pubnub.PubNubProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerAchievementTicketsCountComponent {
    /**
     * The private constructor means this class only serves as a holder for factory().
     */
    private DaggerAchievementTicketsCountComponent() {
    }

    /**
     * Each call returns a new Factory, which keeps no state; all state lives in the component it
     * creates.
     */
    public static AchievementTicketsCountComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements AchievementTicketsCountComponent.Factory {
        @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketsCountComponent.Factory
        public AchievementTicketsCountComponent create(AchievementTicketsCountCoordinator coordinator, AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, AchievementTicketsApiProvider achievementTicketsApiComponent, DispatcherProviderHolder dispatchersComponent, PubNubProvider pubNubComponent, CommunityUsersComponent communityUsersApiComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent) {
            Preconditions.checkNotNull(coordinator);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            Preconditions.checkNotNull(achievementTicketsApiComponent);
            Preconditions.checkNotNull(dispatchersComponent);
            Preconditions.checkNotNull(pubNubComponent);
            Preconditions.checkNotNull(communityUsersApiComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(analyticsComponent);
            Preconditions.checkNotNull(regionalSettingsRepoComponent);
            return new AchievementTicketsCountComponentImpl(androidComponent, goatNetworkComponent, achievementTicketsApiComponent, dispatchersComponent, pubNubComponent, communityUsersApiComponent, userRepoComponent, analyticsComponent, regionalSettingsRepoComponent, coordinator);
        }
    }

    private static final class AchievementTicketsCountComponentImpl implements AchievementTicketsCountComponent {
        private final AchievementTicketsCountComponentImpl achievementTicketsCountComponentImpl;
        /**
         * Upstream components are kept, so their getters can be called each time a client,
         * repository or presenter is built rather than once at creation.
         */
        private final AchievementTicketsApiProvider achievementTicketsApiComponent;
        private final ApiConfig goatNetworkComponent;
        private final AchievementTicketsCountCoordinator coordinator;
        private final DispatcherProviderHolder dispatchersComponent;
        private final PubNubProvider pubNubComponent;
        private final CommunityUsersComponent communityUsersApiComponent;
        private final UserRepoComponent userRepoComponent;
        private final AnalyticsProvider analyticsComponent;
        private final RegionDependencies regionalSettingsRepoComponent;
        /**
         * These provider fields are assigned only in initialize, which the constructor calls, so
         * they are ready before any repository helper or createTicketsCountPresenter runs.
         */
        private Provider<TicketStore> inMemoryAchievementTicketsCacheProvider;
        private Provider<DispatcherProvider> getDispatchersProvider;
        private Provider<TicketsCache> bindAchievementTicketsCacheProvider;
        private Provider<TicketTypesStore> bindAchievementTicketsTypesCacheProvider;
        private Provider<AchievementBadgeStore> bindAchievementBadgesTypesCacheProvider;
        private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;
        private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;
        private Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;
        private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;
        private Provider<UserProfileCache> bindCommunityProfileCacheProvider;
        private Provider<LocationStore> bindCommunityLocationsCacheProvider;
        private Provider<Context> getContextProvider;
        private Provider<RealBFOnboardingRepository> realBFOnboardingRepositoryProvider;
        private Provider<BFOnboardingRepository> bindBFOnboardingRepositoryProvider;

        private AchievementTicketsCountComponentImpl(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, AchievementTicketsApiProvider achievementTicketsApiComponent, DispatcherProviderHolder dispatchersComponent, PubNubProvider pubNubComponent, CommunityUsersComponent communityUsersApiComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent, AchievementTicketsCountCoordinator coordinator) {
            this.achievementTicketsCountComponentImpl = this;
            this.achievementTicketsApiComponent = achievementTicketsApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.coordinator = coordinator;
            this.dispatchersComponent = dispatchersComponent;
            this.pubNubComponent = pubNubComponent;
            this.communityUsersApiComponent = communityUsersApiComponent;
            this.userRepoComponent = userRepoComponent;
            this.analyticsComponent = analyticsComponent;
            this.regionalSettingsRepoComponent = regionalSettingsRepoComponent;
            // initialize runs last, after every stored field is set, and builds the provider graph
            // from the same arguments.
            initialize(androidComponent, goatNetworkComponent, achievementTicketsApiComponent, dispatchersComponent, pubNubComponent, communityUsersApiComponent, userRepoComponent, analyticsComponent, regionalSettingsRepoComponent, coordinator);
        }

        private AchievementTicketsRepository achievementTicketsApiClient() {
            // Builds a new API client on every call. Each getter result is null-checked, so a
            // component that returns null fails here with NullPointerException rather than later
            // inside the client.
            return new AchievementTicketsRepository(Preconditions.checkNotNullFromComponent(this.achievementTicketsApiComponent.getService()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        private com.nortevan.achievementtickets.AchievementTicketsRepository achievementTicketsPagingHandlerImpl() {
            // Fully qualified because a class with the same simple name is imported from the api
            // package. It wraps its own freshly built API client, so it and the client passed
            // beside it in realAchievementTicketsRepository are separate instances.
            return new com.nortevan.achievementtickets.AchievementTicketsRepository(achievementTicketsApiClient());
        }

        private CommunityUsersApiClient communityUsersApiClient() {
            // Same pattern for community users: a new client on each call, built from the network
            // component's px error handler and error converter.
            return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(this.communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        private void initialize(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, AchievementTicketsApiProvider achievementTicketsApiComponent, DispatcherProviderHolder dispatchersComponent, PubNubProvider pubNubComponent, CommunityUsersComponent communityUsersApiComponent, UserRepoComponent userRepoComponent, AnalyticsProvider analyticsComponent, RegionDependencies regionalSettingsRepoComponent, AchievementTicketsCountCoordinator coordinator) {
            // The dispatcher provider is assigned first because the ticket cache provider and the
            // masks cache factory below are created from it. If this field were still null there,
            // the failure would surface only when get() runs.
            this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
            this.inMemoryAchievementTicketsCacheProvider = ViewStateProvider.create(this.getDispatchersProvider);
            // DoubleCheck.provider memoizes, so the first get() creates the ticket store and every
            // later get() on this component returns that same object. The raw Provider cast only
            // adapts the generic type.
            this.bindAchievementTicketsCacheProvider = dagger.internal.DoubleCheck.provider((Provider) this.inMemoryAchievementTicketsCacheProvider);
            this.bindAchievementTicketsTypesCacheProvider = dagger.internal.DoubleCheck.provider((Provider) PresenterProvider.getInstance());
            this.bindAchievementBadgesTypesCacheProvider = dagger.internal.DoubleCheck.provider((Provider) RepositoryProvider.getInstance());
            this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
            this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
            ErrorConverterProvider converterProvider = new ErrorConverterProvider(goatNetworkComponent);
            this.errorConverterProvider = converterProvider;
            // This provider is unscoped, so each get() builds a new CommunityUsersApiClient from
            // the three providers. converterProvider is the same object stored in
            // errorConverterProvider.
            this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(this.getCommunityUsersApiServiceProvider, this.providePerimeterXErrorHandlerProvider, converterProvider);
            // The chained assignment stores the factory in the field and also keeps a typed local
            // to pass on below.
            CommunityUsersController_Factory masksCacheFactory = (CommunityUsersController_Factory) (this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(this.getDispatchersProvider));
            // Also unscoped, so each get() yields a new MaskRepositoryImpl with its own masks
            // cache, since masksCacheFactory is not wrapped in DoubleCheck.
            this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(this.communityUsersApiClientProvider, (Provider) masksCacheFactory, this.getDispatchersProvider);
            this.bindCommunityProfileCacheProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            this.bindCommunityLocationsCacheProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
            this.getContextProvider = new GetContextProvider(androidComponent);
            this.realBFOnboardingRepositoryProvider = RealBFOnboardingRepository_Factory.create(this.getContextProvider);
            // The onboarding repository is wrapped in DoubleCheck, so every presenter made by this
            // component shares one instance, built from the Android context on first use.
            this.bindBFOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) this.realBFOnboardingRepositoryProvider);
        }

        private AchievementTicketsRepositoryImpl realAchievementTicketsRepository() {
            // Creates a new repository and two new API-backed helpers on each call, while the
            // three cache arguments come from DoubleCheck providers and are the same objects every
            // time.
            return new AchievementTicketsRepositoryImpl(achievementTicketsApiClient(), achievementTicketsPagingHandlerImpl(), this.bindAchievementTicketsCacheProvider.get(), this.bindAchievementTicketsTypesCacheProvider.get(), this.bindAchievementBadgesTypesCacheProvider.get());
        }

        private CommunityUserRepositoryImpl realCommunityUsersRepository() {
            // Receives the masks pager provider itself rather than a value, so the repository can
            // obtain new pagers from it. The profile and location caches are single shared
            // instances.
            return new CommunityUserRepositoryImpl(communityUsersApiClient(), (Provider) this.realCommunityMasksPagerProvider, this.bindCommunityProfileCacheProvider.get(), this.bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider()));
        }

        @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketsCountComponent
        public AchievementTicketsCountPresenter createTicketsCountPresenter() {
            return new AchievementTicketsCountPresenter(realAchievementTicketsRepository(), this.coordinator, Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(this.pubNubComponent.getClient()), realCommunityUsersRepository(), Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(this.userRepoComponent.getCoroutineUserRepository()), this.bindBFOnboardingRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(this.analyticsComponent.getListener()), Preconditions.checkNotNullFromComponent(this.regionalSettingsRepoComponent.getRepository()));
        }

        /**
         * Adapts the dispatcher component to a Provider and reads it again on every get(), rather
         * than caching the first result.
         */
        private static final class GetDispatchersProvider implements Provider<DispatcherProvider> {
            private final DispatcherProviderHolder dispatchersComponent;

            GetDispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }

            @Override // javax.inject.Provider
            public DispatcherProvider get() {
                // checkNotNullFromComponent throws NullPointerException if the component returns
                // null, naming the component method as the source.
                return Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider());
            }
        }

        /**
         * Reads the community users API service from its component on each get(), null-checked the
         * same way.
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
         * Exposes the network component's px error handler as a Provider, so the unscoped client
         * factory can fetch it each time it builds a client.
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
         * Exposes the network component's error-body converter as a Provider; the same object is
         * shared with the community client factory.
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
         * Supplies the Android context, which the onboarding repository factory reads once,
         * because its result is held by DoubleCheck.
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
