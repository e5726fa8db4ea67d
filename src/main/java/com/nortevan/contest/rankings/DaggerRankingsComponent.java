/*
 * Builds the rankings screen's object graph: a static builder null-checks seven external objects
 * and hands them to a component that wires them into providers once, in its constructor. Small
 * adapter providers reach the external objects, calling them on each get and rejecting nulls.
 * Those adapters feed API clients, repositories and a schedule fetcher, and all of these flow into
 * one RankingsFactory. The component's single public method returns a RankingsPresenter.Factory
 * whose create call draws on these providers for each presenter. Three providers are wrapped in
 * DoubleCheck and so keep one instance per component.
 */
package com.nortevan.contest.rankings;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.blackfriday.ScheduleApiClient_Factory;
import com.nortevan.blackfriday.ScheduleApiComponent;
import com.nortevan.blackfriday.ScheduleApiService;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.CommunityUsersComponent;
import com.nortevan.communityusers.CommunityUsersConfig_Factory;
import com.nortevan.communityusers.CommunityUsersController_Factory;
import com.nortevan.communityusers.CommunityUsersPresenter_Factory;
import com.nortevan.communityusers.CommunityUsersRemoteSource_Factory;
import com.nortevan.communityusers.CommunityUsersState_Factory;
import com.nortevan.communityusers.CommunityUsersViewModel_Factory;
import com.nortevan.communityusers.LocationStore;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.consumersearch.ConsumerSearchApiService;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchFactory;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.BFScheduleFetcherImp_Factory;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;
import com.nortevan.trivia.RemoteTriviaRepository;
import com.nortevan.trivia.TriviaRepositoryFactory;
import com.nortevan.trivia.api.TriviaApiClient;
import com.nortevan.trivia.api.TriviaApiProvider;
import com.nortevan.trivia.api.TriviaApiRepositoryFactory;
import com.nortevan.trivia.api.TriviaApiService;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerRankingsComponent {
    /**
     * Returns a new builder on every call; the builder has no fields, so one builder can create
     * several independent components.
     */
    public static RankingsComponent.Factory builder() {
        return new RankingsComponentBuilder();
    }

    private static final class RankingsComponentBuilder implements RankingsComponent.Factory {
        @Override
        public RankingsComponent create(
            Navigator parent,
            ApiConfig app,
            TriviaApiProvider trivia,
            CommunityUsersComponent componentDependency,
            ScheduleApiComponent schedule,
            ConsumerSearchComponent consumerSearch,
            DispatcherProviderHolder dispatchersComponent
        ) {
            // Each argument is checked in parameter order, and the first null throws
            // NullPointerException before any wiring starts, so a partly wired component is never
            // returned.
            dagger.internal.Preconditions.checkNotNull(parent);
            dagger.internal.Preconditions.checkNotNull(app);
            dagger.internal.Preconditions.checkNotNull(trivia);
            dagger.internal.Preconditions.checkNotNull(componentDependency);
            dagger.internal.Preconditions.checkNotNull(schedule);
            dagger.internal.Preconditions.checkNotNull(consumerSearch);
            dagger.internal.Preconditions.checkNotNull(dispatchersComponent);
            // The constructor takes the same seven objects in a different order than create, with
            // componentDependency first and parent last; all seven types differ, so a swapped
            // argument fails to compile instead of miswiring.
            return new RankingsComponentImpl(
                componentDependency,
                dispatchersComponent,
                app,
                schedule,
                consumerSearch,
                trivia,
                parent
            );
        }
    }

    /**
     * Holds the wired providers; initialize assigns every field once from the constructor and
     * nothing here reassigns them afterwards.
     */
    private static final class RankingsComponentImpl implements RankingsComponent
    {

        private Provider<Navigator> contextProvider;
        private Provider<TriviaApiService> triviaApiServiceProvider;
        /**
         * Supplies ApiConfig's PerimeterXHandler and is shared by the trivia, community-users and
         * schedule API client factories.
         */
        private Provider<PerimeterXHandler> apiServiceProvider;
        /**
         * Supplies ApiConfig's error-body converter; shared by the same three client factories as
         * the handler provider above.
         */
        private Provider<Converter<ResponseBody, ErrorResponse2>>
        errorConverterProvider;
        private Provider<TriviaApiClient> triviaApiProvider;
        private Provider<RemoteTriviaRepository> triviaRepository;
        private Provider<CommunityUsersApiService>
        communityUsersApiServiceProvider;
        private Provider<CommunityUsersApiClient> communityUsersRepository;
        /**
         * Shared by four factories: the community-users controller, view model and presenter, plus
         * the schedule fetcher.
         */
        private Provider<DispatcherProvider> dispatchersProvider;
        private Provider<MasksRepository> communityUsersProvider;
        private Provider<MaskRepositoryImpl> communityUsersRepositoryProvider;
        /**
         * DoubleCheck-wrapped, so every get returns the same UserProfileCache for the life of this
         * component.
         */
        private Provider<UserProfileCache> userSessionProvider;
        /**
         * Also DoubleCheck-wrapped: one LocationStore per component instance.
         */
        private Provider<LocationStore> sessionCacheProvider;
        private Provider<CommunityUserRepositoryImpl> userProfileProvider;
        private Provider<ScheduleApiService> scheduleApiServiceProvider;
        private Provider<ScheduleApiClient> scheduleApiClientProvider;
        /**
         * DoubleCheck-wrapped, so every reader of this provider gets the same
         * InMemoryScheduleCache for this component.
         */
        private Provider<InMemoryScheduleCache> scheduleCacheProvider;
        private Provider<ConsumerSearchApiService>
            consumerSearchApiServiceProvider;
        private Provider<ConsumerSearchRepositoryImpl>
            consumerSearchRepositoryProvider;
        private Provider<BFScheduleFetcherImp> scheduleFetcherProvider;
        /**
         * Kept as a plain value rather than a Provider because it is the object handed to
         * RankingsFactoryImpl.provide.
         */
        private RankingsFactory rankingsFactory;
        private Provider<RankingsPresenter.Factory>
            rankingsFactoryProvider;
        private final RankingsComponentImpl self = this;

        @Override
        public RankingsPresenter.Factory getRankingsComponentFactory() {
            // rankingsFactoryProvider is an InstanceFactory around one RankingsFactoryImpl, so
            // each call returns that same factory object; presenters are only built later, when
            // its create method runs.
            return rankingsFactoryProvider.get();
        }

        private RankingsComponentImpl(
            CommunityUsersComponent componentDependency,
            DispatcherProviderHolder dispatchersComponent,
            ApiConfig apiComponent,
            ScheduleApiComponent schedule,
            ConsumerSearchComponent consumerSearch,
            TriviaApiProvider trivia,
            Navigator parent
        ) {
            // All wiring is done here, so the component is complete once constructed; the external
            // objects are not consulted until some provider's get runs.
            initialize(
                componentDependency,
                dispatchersComponent,
                apiComponent,
                schedule,
                consumerSearch,
                trivia,
                parent
            );
        }

        /**
         * The SuppressWarnings covers the raw Provider casts below, which pass providers whose
         * declared element type differs from the factory parameter's. The compiler does not check
         * these, so a real type mismatch would only show up as a ClassCastException where the
         * value is used.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
            final CommunityUsersComponent componentDependency,
            final DispatcherProviderHolder dispatchersComponent,
            final ApiConfig apiComponent,
            final ScheduleApiComponent schedule,
            final ConsumerSearchComponent consumerSearch,
            final TriviaApiProvider trivia,
            final Navigator parent
        ) {
            // Wraps the caller's Navigator so that every get returns that exact instance.
            this.contextProvider = dagger.internal.InstanceFactory.create(parent);
            this.triviaApiServiceProvider =
                new TriviaApiServiceProvider(trivia);
            // Order matters: this provider and the converter provider must be assigned before the
            // three client factories below read them, or those factories would capture null.
            this.apiServiceProvider = new PxErrorHandlerProvider(apiComponent);
            this.errorConverterProvider = new ErrorConverterProvider(
                apiComponent
            );
            // Trivia chain: the service, handler and converter providers feed the API client
            // factory, and the resulting provider feeds the repository factory on the next step.
            this.triviaApiProvider = TriviaApiRepositoryFactory
                .create(
                    this.triviaApiServiceProvider,
                    this.apiServiceProvider,
                    this.errorConverterProvider);
            this.triviaRepository = TriviaRepositoryFactory
                .create(this.triviaApiProvider);
            this.communityUsersApiServiceProvider =
                new CommunityUsersApiServiceProvider(componentDependency);
            // The community-users chain reuses the handler and converter providers from the trivia
            // chain, so both clients get their error handling from the same ApiConfig.
            this.communityUsersRepository = CommunityUsersRemoteSource_Factory
                .create(
                    this.communityUsersApiServiceProvider,
                    this.apiServiceProvider,
                    this.errorConverterProvider);
            this.dispatchersProvider = new DispatchersProvider(
                dispatchersComponent);
            this.communityUsersProvider = CommunityUsersController_Factory
                .create(this.dispatchersProvider);
            // Feeds the remote source, controller and dispatcher providers into the view model
            // factory. The controller provider is cast to a raw Provider to pass it without a
            // compile-time type check.
            this.communityUsersRepositoryProvider = CommunityUsersViewModel_Factory
                .create(
                    this.communityUsersRepository,
                    (Provider) this.communityUsersProvider,
                    this.dispatchersProvider);
            // DoubleCheck caches the first instance it creates, so the presenter factory below
            // sees one UserProfileCache per component.
            this.userSessionProvider =
                dagger.internal.DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            this.sessionCacheProvider =
                dagger.internal.DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
            // Combines five providers, including both cached ones, into the
            // CommunityUserRepositoryImpl provider that RankingsFactory later receives as its user
            // repository.
            this.userProfileProvider = CommunityUsersPresenter_Factory
                .create(
                    this.communityUsersRepository,
                    (Provider) this.communityUsersRepositoryProvider,
                    this.userSessionProvider,
                    this.sessionCacheProvider,
                    this.dispatchersProvider);
            this.scheduleApiServiceProvider =
                new ScheduleApiServiceProvider(schedule);
            // The schedule client reuses the shared handler and converter providers, so its error
            // handling matches the other two clients.
            this.scheduleApiClientProvider = ScheduleApiClient_Factory
                .create(
                    this.scheduleApiServiceProvider,
                    this.apiServiceProvider,
                    this.errorConverterProvider);
            // One InMemoryScheduleCache per component: any schedule fetcher created from this
            // provider graph receives the same cache object.
            this.scheduleCacheProvider =
                dagger.internal.DoubleCheck.provider(InMemoryScheduleCache_Factory.create());
            this.consumerSearchApiServiceProvider =
                new ConsumerSearchApiServiceProvider(consumerSearch);
            // Built from the consumer search adapter; only the schedule fetcher factory below uses
            // it, not RankingsFactory directly.
            this.consumerSearchRepositoryProvider = ConsumerSearchFactory
                .create(this.consumerSearchApiServiceProvider);
            // The fetcher gathers the schedule client, cache, consumer search repository and
            // dispatchers; the cache and search providers are cast raw to fit the factory's
            // parameters.
            this.scheduleFetcherProvider = BFScheduleFetcherImp_Factory
                .create(
                    this.scheduleApiClientProvider,
                    (Provider) this.scheduleCacheProvider,
                    (Provider) this.consumerSearchRepositoryProvider,
                    this.dispatchersProvider);
            // Every chain above ends here. RankingsFactory must be built before the next line
            // wraps it, since provide stores whatever value rankingsFactory holds at that moment.
            this.rankingsFactory = RankingsFactory
                .create(
                    this.contextProvider,
                    (Provider) this.triviaRepository,
                    (Provider) this.userProfileProvider,
                    (Provider) this.scheduleFetcherProvider);
            this.rankingsFactoryProvider = RankingsFactoryImpl
                .provide(rankingsFactory);
        }

        /**
         * Each nested adapter keeps one external object and calls it anew on every get, with no
         * caching. A null result throws NullPointerException when get runs, not when the component
         * is built.
         */
        private static final class TriviaApiServiceProvider implements Provider<TriviaApiService> {
            private final TriviaApiProvider triviaComponent;

            TriviaApiServiceProvider(TriviaApiProvider triviaComponent) {
                this.triviaComponent = triviaComponent;
            }

            @Override
            public TriviaApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(triviaComponent.getService());
            }
        }

        private static final class PxErrorHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig apiComponent;

            PxErrorHandlerProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig apiComponent;

            ErrorConverterProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter());
            }
        }

        private static final class CommunityUsersApiServiceProvider implements Provider<CommunityUsersApiService> {
            private final CommunityUsersComponent communityUsersComponent;

            CommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersComponent) {
                this.communityUsersComponent = communityUsersComponent;
            }

            @Override
            public CommunityUsersApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(communityUsersComponent.getService());
            }
        }

        private static final class DispatchersProvider implements Provider<DispatcherProvider> {
            private final DispatcherProviderHolder dispatchersComponent;

            DispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }

            @Override
            public DispatcherProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider());
            }
        }

        private static final class ScheduleApiServiceProvider implements Provider<ScheduleApiService> {
            private final ScheduleApiComponent scheduleComponent;

            ScheduleApiServiceProvider(ScheduleApiComponent scheduleComponent) {
                this.scheduleComponent = scheduleComponent;
            }

            @Override
            public ScheduleApiService get() {
                // The schedule adapter reads getScheduleApiService, and the same null check
                // applies.
                return dagger.internal.Preconditions.checkNotNullFromComponent(scheduleComponent.getScheduleApiService());
            }
        }

        private static final class ConsumerSearchApiServiceProvider implements Provider<ConsumerSearchApiService> {
            private final ConsumerSearchComponent consumerSearchComponent;

            ConsumerSearchApiServiceProvider(ConsumerSearchComponent consumerSearchComponent) {
                this.consumerSearchComponent = consumerSearchComponent;
            }

            @Override
            public ConsumerSearchApiService get() {
                // Consumer search exposes its service through getApiService; a null result is
                // rejected in the same way as in the other adapters.
                return dagger.internal.Preconditions.checkNotNullFromComponent(
                    consumerSearchComponent.getApiService()
                );
            }
        }
    }
}
