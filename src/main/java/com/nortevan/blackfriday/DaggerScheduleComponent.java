/*
 * Assembles the object graph behind the schedule screen's presenter. The Factory rejects null
 * inputs, then builds ScheduleComponentImpl, which stores the ten collaborators and calls
 * initialize to wire its Provider chain. createPresenter builds new API clients, fetchers and
 * repositories on every call. The DoubleCheck-wrapped providers give one shared instance per
 * component, so the schedule cache and the ticket, profile and location caches outlive any single
 * presenter. Services, error handlers and dispatchers are read from the other components at the
 * moment of use, and each is checked for null there.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.achievementtickets.AchievementBadgeStore;
import com.nortevan.achievementtickets.AchievementTicketsRepositoryImpl;
import com.nortevan.achievementtickets.PresenterProvider;
import com.nortevan.achievementtickets.RepositoryProvider;
import com.nortevan.achievementtickets.TicketStore;
import com.nortevan.achievementtickets.TicketTypesStore;
import com.nortevan.achievementtickets.TicketsCache;
import com.nortevan.achievementtickets.ViewStateProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsRepository;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.CommunityUsersComponent;
import com.nortevan.communityusers.CommunityUsersConfig_Factory;
import com.nortevan.communityusers.CommunityUsersController_Factory;
import com.nortevan.communityusers.CommunityUsersRemoteSource_Factory;
import com.nortevan.communityusers.CommunityUsersState_Factory;
import com.nortevan.communityusers.CommunityUsersViewModel_Factory;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.LocationStore;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.pubnub.PubNubProvider;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Only entry point is the static factory(); the component's state lives in the nested
 * ScheduleComponentImpl.
 */
public final class DaggerScheduleComponent {

    /**
     * Private so callers must go through factory() and its null checks rather than construct this
     * holder.
     */
    private DaggerScheduleComponent() {
    }

    /**
     * Returns a new stateless Factory each time; holding on to one and calling create repeatedly
     * yields independent components with separate scoped caches.
     */
    public static ScheduleComponent.Factory factory() {
        return new Factory();
    }

    /**
     * One instance per create call; scoped providers inside it hold the shared caches, so two
     * presenters from the same instance see the same cached schedule and ticket data.
     */
    private static final class ScheduleComponentImpl implements ScheduleComponent {
        private final ScheduleComponentImpl scheduleComponentImpl = this;
        /**
         * Every Provider field is assigned only inside initialize, which runs at the end of the
         * constructor, so these are null until construction completes and cannot be final.
         */
        private Provider<AchievementBadgeStore> bindAchievementBadgesTypesCacheProvider;
        private Provider<TicketsCache> bindAchievementTicketsCacheProvider;
        private Provider<TicketTypesStore> bindAchievementTicketsTypesCacheProvider;
        private Provider<LocationStore>
                bindCommunityLocationsCacheProvider;
        private Provider<UserProfileCache>
                bindCommunityProfileCacheProvider;
        private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;
        private Provider<DispatcherProvider> getDispatchersProvider;
        private Provider<TicketStore> inMemoryAchievementTicketsCacheProvider;
        private Provider<MasksRepository>
                inMemoryCommunityMasksCacheProvider;
        /**
         * Wrapped in DoubleCheck, so every BFScheduleFetcherImp built by this component receives
         * the same cache object.
         */
        private Provider<InMemoryScheduleCache> inMemoryScheduleCacheProvider;
        private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;
        private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;
        /**
         * Collaborators from outside the component, stored once by the constructor and queried
         * again on every build, so a component returning null fails at use time rather than at
         * creation.
         */
        private final CommunityUsersComponent communityUsersApiComponent;
        private final AchievementTicketsApiProvider achievementTicketsApiComponent;
        private final ApiConfig goatNetworkComponent;
        private final DispatcherProviderHolder dispatchersComponent;
        private final ScheduleApiComponent scheduleApiComponent;
        private final ConsumerSearchComponent consumerSearchComponent;
        private final UserRepoComponent userRepoComponent;
        private final PubNubProvider pubNubComponent;
        private final ScheduleCoordinator scheduleCoordinator;
        private final BlackFridayDestination blackFridayDestination;

        /**
         * Builds a new client on each call from three values fetched from other components.
         * realAchievementTicketsRepository calls it directly and again through
         * achievementTicketsPagingHandlerImpl, so each repository ends up with two distinct client
         * objects. A null from any getter throws NullPointerException.
         */
        private AchievementTicketsRepository achievementTicketsApiClient() {
            return new AchievementTicketsRepository(
                    Preconditions.checkNotNullFromComponent(achievementTicketsApiComponent.getService()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter())
            );
        }

        /**
         * Fully qualified because this type shares its simple name with the imported api type; the
         * result wraps a client built just for it.
         */
        private com.nortevan.achievementtickets.AchievementTicketsRepository achievementTicketsPagingHandlerImpl() {
            return new com.nortevan.achievementtickets.AchievementTicketsRepository(
                    achievementTicketsApiClient()
            );
        }

        /**
         * Combines a new schedule client and a new consumer search repository with the
         * component-wide schedule cache and the current dispatcher provider.
         */
        private BFScheduleFetcherImp bFScheduleFetcherImp() {
            return new BFScheduleFetcherImp(
                    scheduleApiClient(),
                    inMemoryScheduleCacheProvider.get(),
                    eventFetcherImplementation(),
                    Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider())
            );
        }

        /**
         * Builds a client directly rather than through communityUsersApiClientProvider; both paths
         * create a new object each time they are used.
         */
        private CommunityUsersApiClient communityUsersApiClient() {
            return new CommunityUsersApiClient(
                    Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter())
            );
        }

        /**
         * The consumer search service is re-read and null-checked each time a fetcher is built.
         */
        private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
            return new ConsumerSearchRepositoryImpl(
                    Preconditions.checkNotNullFromComponent(consumerSearchComponent.getApiService())
            );
        }

        /**
         * Order of assignment matters: a provider built from other providers must come after them.
         * For example, communityUsersApiClientProvider needs the three adapters assigned just
         * before it, and realCommunityMasksPagerProvider needs communityUsersApiClientProvider and
         * inMemoryCommunityMasksCacheProvider. Only the parameters are read here, not the fields.
         */
        private void initialize(
                final CommunityUsersComponent communityUsersApiComponent,
                final AchievementTicketsApiProvider achievementTicketsApiComponent,
                final ApiConfig goatNetworkComponent,
                final DispatcherProviderHolder dispatchersComponent,
                final ScheduleApiComponent scheduleApiComponent,
                final ConsumerSearchComponent consumerSearchComponent,
                final UserRepoComponent userRepoComponent,
                final PubNubProvider pubNubComponent,
                final ScheduleCoordinator scheduleCoordinator,
                final BlackFridayDestination blackFridayDestination
        ) {
            // DoubleCheck creates the cache lazily on the first get() and returns that same object
            // afterwards.
            inMemoryScheduleCacheProvider = DoubleCheck.provider(InMemoryScheduleCache_Factory.create());
            // Adapters that read the service, error handler and converter from their components on
            // each get().
            getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
            providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
            errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
            // Unscoped, so each get() builds a fresh client from the three adapters.
            communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
            getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
            // Unscoped and fed by the dispatcher adapter; each get() yields a new object.
            inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
            // The raw cast lets the masks provider be passed where a different Provider type
            // parameter is expected.
            realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
            // Profile and location caches are scoped to the component; every repository built here
            // receives the same two objects.
            bindCommunityProfileCacheProvider = DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            bindCommunityLocationsCacheProvider = DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
            // Left unscoped by itself; only the DoubleCheck wrapper in the next assignment makes
            // the ticket cache shared.
            inMemoryAchievementTicketsCacheProvider = ViewStateProvider.create(getDispatchersProvider);
            // Raw cast: the cache provider is exposed under its bound interface type
            bindAchievementTicketsCacheProvider = DoubleCheck.provider((Provider) inMemoryAchievementTicketsCacheProvider);
            // Both take a shared factory instance and wrap it in DoubleCheck, so the types cache
            // and badges cache are each created once per component.
            bindAchievementTicketsTypesCacheProvider = DoubleCheck.provider((Provider) PresenterProvider.getInstance());
            bindAchievementBadgesTypesCacheProvider = DoubleCheck.provider((Provider) RepositoryProvider.getInstance());
        }

        /**
         * A new repository per call that holds fresh API clients but the component's three scoped
         * ticket caches.
         */
        private AchievementTicketsRepositoryImpl realAchievementTicketsRepository() {
            return new AchievementTicketsRepositoryImpl(
                    achievementTicketsApiClient(),
                    achievementTicketsPagingHandlerImpl(),
                    bindAchievementTicketsCacheProvider.get(),
                    bindAchievementTicketsTypesCacheProvider.get(),
                    bindAchievementBadgesTypesCacheProvider.get()
            );
        }

        /**
         * The masks provider is passed itself rather than one value from it; since it is unscoped,
         * each get() the repository makes produces a new object.
         */
        private CommunityUserRepositoryImpl realCommunityUsersRepository() {
            return new CommunityUserRepositoryImpl(
                    communityUsersApiClient(),
                    (Provider) realCommunityMasksPagerProvider,
                    bindCommunityProfileCacheProvider.get(),
                    bindCommunityLocationsCacheProvider.get(),
                    Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider())
            );
        }

        /**
         * Same three-part construction as the other API clients, here with the schedule service.
         */
        private ScheduleApiClient scheduleApiClient() {
            return new ScheduleApiClient(
                    Preconditions.checkNotNullFromComponent(scheduleApiComponent.getScheduleApiService()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()),
                    Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter())
            );
        }

        /**
         * Nothing is cached at this level: each call builds a new presenter with new fetchers and
         * repositories. Only the scoped caches and the values the collaborators return are reused
         * between calls.
         */
        @Override
        public SchedulePresenter createPresenter() {
            // Arguments are evaluated left to right, so the schedule fetcher, and with it the
            // lazily created schedule cache, is built before either repository.
            return new SchedulePresenter(
                    bFScheduleFetcherImp(),
                    scheduleCoordinator,
                    realCommunityUsersRepository(),
                    realAchievementTicketsRepository(),
                    Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()),
                    Preconditions.checkNotNullFromComponent(pubNubComponent.getClient()),
                    Preconditions.checkNotNullFromComponent(userRepoComponent.getCoroutineUserRepository()),
                    blackFridayDestination
            );
        }

        /**
         * Parameter order here differs from Factory.create, which takes the coordinator and
         * destination first; both call sites must be kept in step when a dependency is added.
         */
        private ScheduleComponentImpl(
                CommunityUsersComponent communityUsersApiComponent,
                AchievementTicketsApiProvider achievementTicketsApiComponent,
                ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent,
                ScheduleApiComponent scheduleApiComponent,
                ConsumerSearchComponent consumerSearchComponent,
                UserRepoComponent userRepoComponent,
                PubNubProvider pubNubComponent,
                ScheduleCoordinator scheduleCoordinator,
                BlackFridayDestination blackFridayDestination
        ) {
            this.communityUsersApiComponent = communityUsersApiComponent;
            this.achievementTicketsApiComponent = achievementTicketsApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.dispatchersComponent = dispatchersComponent;
            this.scheduleApiComponent = scheduleApiComponent;
            this.consumerSearchComponent = consumerSearchComponent;
            this.userRepoComponent = userRepoComponent;
            this.pubNubComponent = pubNubComponent;
            this.scheduleCoordinator = scheduleCoordinator;
            this.blackFridayDestination = blackFridayDestination;
            // Called last so that every final field is already set when the Provider fields are
            // wired.
            initialize(
                    communityUsersApiComponent,
                    achievementTicketsApiComponent,
                    goatNetworkComponent,
                    dispatchersComponent,
                    scheduleApiComponent,
                    consumerSearchComponent,
                    userRepoComponent,
                    pubNubComponent,
                    scheduleCoordinator,
                    blackFridayDestination
            );
        }

        /**
         * Bridges the community users component into a Provider; each get() asks the component
         * again and throws NullPointerException if it returns null.
         */
        private static final class GetCommunityUsersApiServiceProvider implements Provider<CommunityUsersApiService> {
            private final CommunityUsersComponent communityUsersApiComponent;

            GetCommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersApiComponent) {
                this.communityUsersApiComponent = communityUsersApiComponent;
            }

            @Override
            public CommunityUsersApiService get() {
                return Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService());
            }
        }

        /**
         * Same bridge for the network component's error handler, re-read on each get().
         */
        private static final class ProvidePerimeterXErrorHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig goatNetworkComponent;

            ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler());
            }
        }

        /**
         * Same bridge for the network component's error-body converter.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig goatNetworkComponent;

            ErrorConverterProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter());
            }
        }

        /**
         * Same bridge for the dispatcher provider; the masks provider and the ticket cache
         * provider both depend on it.
         */
        private static final class GetDispatchersProvider implements Provider<DispatcherProvider> {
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

    /**
     * Rejects each of the ten inputs with a NullPointerException before any wiring, so the
     * component never stores a null collaborator.
     */
    private static final class Factory implements ScheduleComponent.Factory {
        @Override
        public ScheduleComponent create(
                ScheduleCoordinator scheduleCoordinator,
                BlackFridayDestination blackFridayDestination,
                CommunityUsersComponent communityUsersApiComponent,
                AchievementTicketsApiProvider achievementTicketsApiComponent,
                ApiConfig goatNetworkComponent,
                ScheduleApiComponent scheduleApiComponent,
                ConsumerSearchComponent consumerSearchComponent,
                DispatcherProviderHolder dispatchersComponent,
                UserRepoComponent userRepoComponent,
                PubNubProvider pubNubComponent
        ) {
            Preconditions.checkNotNull(scheduleCoordinator);
            Preconditions.checkNotNull(blackFridayDestination);
            Preconditions.checkNotNull(communityUsersApiComponent);
            Preconditions.checkNotNull(achievementTicketsApiComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            Preconditions.checkNotNull(scheduleApiComponent);
            Preconditions.checkNotNull(consumerSearchComponent);
            Preconditions.checkNotNull(dispatchersComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(pubNubComponent);
            // Reorders the arguments into the constructor's order: scheduleCoordinator and
            // blackFridayDestination move from first to last.
            return new ScheduleComponentImpl(
                    communityUsersApiComponent,
                    achievementTicketsApiComponent,
                    goatNetworkComponent,
                    dispatchersComponent,
                    scheduleApiComponent,
                    consumerSearchComponent,
                    userRepoComponent,
                    pubNubComponent,
                    scheduleCoordinator,
                    blackFridayDestination
            );
        }
    }
}
