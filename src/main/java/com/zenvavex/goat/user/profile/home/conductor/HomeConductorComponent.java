/*
 * Assembles the dependencies of the user profile home screen and hands out its ProfileViewModel.
 * factory() returns a builder that rejects null arguments; ComponentImpl stores the parent
 * components and wires its Provider chains once, in its constructor. Each getPresenter() call then
 * builds a new view model from values pulled from the parent components and from fresh
 * interactors. The spaces repositories and the community-users config and state are wrapped in
 * DoubleCheck, so each component instance creates them once and reuses them. Small nested Provider
 * classes adapt parent-component getters so the factory create methods can read them lazily on
 * each get().
 */
package com.zenvavex.goat.user.profile.home.conductor;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider;
import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.offers.interactor.ExpiringOffersInteractorImpl;
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider;
import com.zenvavex.goat.user.profile.home.presentation.ProfileViewModel;
import com.zenvavex.goat.user.profile.home.presentation.UserProfileView;
import com.zenvavex.goat.user.profile.home.presentation.UserService;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.cmsmapper.VisitTrackingSectionMapper;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.CommunityUsersApiClient;
import com.nortevan.communityusers.CommunityUsersConfig_Factory;
import com.nortevan.communityusers.CommunityUsersController_Factory;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersRemoteSource_Factory;
import com.nortevan.communityusers.CommunityUsersState_Factory;
import com.nortevan.communityusers.CommunityUsersViewModel_Factory;
import com.nortevan.communityusers.CommunityUsersComponent;
import com.nortevan.communityusers.LocationStore;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.cxautomation.chat.ChatApiComponent;
import com.nortevan.cxautomation.chat.FeedbackPromptSource;
import com.nortevan.discovery.interactor.ProfileHeroFeedInteractorImpl;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.schedulers.ProvidedSchedulerProvider;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.GroupRepositoryImpl;
import com.nortevan.spaces.SpacesRequestFactory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Dagger component for the user profile home conductor.
 */
public final class HomeConductorComponent {
    /**
     * Returns a new builder on each call, so every component built from it gets its own providers
     * and its own cached instances.
     */
    public static UserProfileHomeComponent.UserProfileHomeComponentBuilder factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements UserProfileHomeComponent.UserProfileHomeComponentBuilder {
        /**
         * Checks all nine arguments before anything is constructed, so ComponentImpl and its
         * providers can assume every dependency is present. The argument order here differs from
         * ComponentImpl's constructor, which takes userRepository first and presentation last.
         */
        @Override
        public UserProfileHomeComponent build(
                UserProfileView presentation,
                ChatApiComponent chatDependencies,
                AppComponent coreComponent,
                UserRepoComponent userRepository,
                OffersRepoProvider offersRepository,
                RegionDependencies regionalSettings,
                com.nortevan.spaces.SpacesServiceProvider spacesProvider,
                FeedRepositoryProvider cmsRepository,
                CommunityUsersComponent goodDogsDependencies) {
            // Checks run in parameter order, and the first null argument throws a
            // NullPointerException that stops the build.
            dagger.internal.Preconditions.checkNotNull(presentation);
            dagger.internal.Preconditions.checkNotNull(chatDependencies);
            dagger.internal.Preconditions.checkNotNull(coreComponent);
            dagger.internal.Preconditions.checkNotNull(userRepository);
            dagger.internal.Preconditions.checkNotNull(offersRepository);
            dagger.internal.Preconditions.checkNotNull(regionalSettings);
            dagger.internal.Preconditions.checkNotNull(spacesProvider);
            dagger.internal.Preconditions.checkNotNull(cmsRepository);
            dagger.internal.Preconditions.checkNotNull(goodDogsDependencies);
            // Arguments are reordered to match ComponentImpl's constructor. spacesProvider is
            // passed along for wiring only and is not kept as a field.
            return new ComponentImpl(
                    userRepository,
                    chatDependencies,
                    coreComponent,
                    offersRepository,
                    regionalSettings,
                    spacesProvider,
                    cmsRepository,
                    goodDogsDependencies,
                    presentation);
        }
    }

    /**
     * Keeps the parent components as fields because getPresenter() and the create helpers read
     * them again on every call rather than caching their results.
     */
    private static final class ComponentImpl implements UserProfileHomeComponent {
        private final UserProfileView presentation;
        private final UserRepoComponent userRepository;
        private final ChatApiComponent chatDependencies;
        private final AppComponent coreComponent;
        private final OffersRepoProvider offersRepository;
        private final RegionDependencies regionalSettings;
        private final FeedRepositoryProvider cmsRepository;
        private final CommunityUsersComponent goodDogsDependencies;

        private final ComponentImpl self = this;

        /**
         * These fields are not final because a helper method assigns them rather than the
         * constructor. initDependencies sets each one exactly once.
         */
        private Provider<SpacesService> spacesProvider;
        private Provider<PerimeterXHandler> apiServiceProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;
        private Provider<SpacesRepositoryImpl> spacesRepositoryFactory;
        private Provider<SpacesFetcher> spacesRepositoryProvider;
        private Provider<GroupRepositoryImpl> spacesApiFactory;
        private Provider<GroupRepository> spacesApiProvider;
        private Provider<CommunityUsersApiService> communityUsersApiProvider;
        private Provider<CommunityUsersApiClient> communityUsersRepositoryProvider;
        private Provider<DispatcherProvider> dispatchersProvider;
        private Provider<MasksRepository> communityUsersDispatchProvider;
        private Provider<MaskRepositoryImpl> communityUsersInteractorProvider;
        private Provider<UserProfileCache> stateProvider;
        private Provider<LocationStore> userStateProvider;

        /**
         * Stores the parent components before wiring. spacesComponent is not stored; only
         * SpacesServiceInstanceProvider captures it.
         */
        private ComponentImpl(
                UserRepoComponent userRepository,
                ChatApiComponent chatDependencies,
                AppComponent coreComponent,
                OffersRepoProvider offersRepository,
                RegionDependencies regionalSettings,
                com.nortevan.spaces.SpacesServiceProvider spacesComponent,
                FeedRepositoryProvider cmsRepository,
                CommunityUsersComponent goodDogsDependencies,
                UserProfileView presentation) {
            this.presentation = presentation;
            this.userRepository = userRepository;
            this.chatDependencies = chatDependencies;
            this.coreComponent = coreComponent;
            this.offersRepository = offersRepository;
            this.regionalSettings = regionalSettings;
            this.cmsRepository = cmsRepository;
            this.goodDogsDependencies = goodDogsDependencies;
            initDependencies(userRepository, chatDependencies, coreComponent, offersRepository, regionalSettings, spacesComponent, cmsRepository, goodDogsDependencies, presentation);
        }

        /**
         * The raw Provider casts below bridge factory types that differ from the field types, such
         * as SpacesRepositoryImpl to SpacesFetcher. Order matters here: each provider field must
         * be assigned before a later create call reads it, or that factory would capture null.
         */
        @SuppressWarnings("unchecked")
        private void initDependencies(
                UserRepoComponent userRepository,
                ChatApiComponent chatDependencies,
                AppComponent coreComponent,
                OffersRepoProvider offersRepository,
                RegionDependencies regionalSettings,
                com.nortevan.spaces.SpacesServiceProvider spacesComponent,
                FeedRepositoryProvider cmsRepository,
                CommunityUsersComponent goodDogsDependencies,
                UserProfileView presentation) {

            // These three adapters read the parent component on every get(), not now. A parent
            // that returns null therefore fails only when a dependent object is first built.
            this.spacesProvider = new SpacesServiceInstanceProvider(spacesComponent);
            this.apiServiceProvider = new ApiServiceProvider(coreComponent);
            this.converterProvider = new ConverterProvider(coreComponent);
            // The factory builds a new SpacesRepositoryImpl from the spaces service, the error
            // handler and the converter each time it is asked.
            this.spacesRepositoryFactory = SpacesServiceCallFactory.create(this.spacesProvider, this.apiServiceProvider, this.converterProvider);
            // DoubleCheck caches the first instance, so every getPresenter() call on this
            // component receives the same SpacesFetcher.
            this.spacesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) this.spacesRepositoryFactory);
            this.spacesApiFactory = SpacesRequestFactory.create(this.spacesProvider, this.apiServiceProvider, this.converterProvider);
            // This is memoized the same way as the spaces fetcher: one GroupRepository per
            // component instance.
            this.spacesApiProvider = dagger.internal.DoubleCheck.provider((Provider) this.spacesApiFactory);
            this.communityUsersApiProvider = new CommunityUsersApiProvider(goodDogsDependencies);
            // This is not wrapped in DoubleCheck, so each get() on it yields a new remote-source
            // client.
            this.communityUsersRepositoryProvider = CommunityUsersRemoteSource_Factory.create(
                            this.communityUsersApiProvider,
                            this.apiServiceProvider,
                            this.converterProvider);
            this.dispatchersProvider = new DispatchersProvider(coreComponent);
            // The controller factory depends only on the dispatchers, which it reads through the
            // adapter when asked.
            this.communityUsersDispatchProvider = CommunityUsersController_Factory.create(this.dispatchersProvider);
            // The view-model factory is left unscoped. CommunityUserRepositoryImpl receives it as
            // a Provider and can obtain new instances from it.
            this.communityUsersInteractorProvider = CommunityUsersViewModel_Factory.create(
                    this.communityUsersRepositoryProvider,
                    (Provider) this.communityUsersDispatchProvider,
                    this.dispatchersProvider);
            // Config and state factories take no inputs. Wrapping them makes every use case built
            // by this component share one config and one state object.
            this.stateProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            this.userStateProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
        }

        /**
         * Builds a new view model on every call, and the arguments must follow ProfileViewModel's
         * constructor order. Any parent getter that returns null here throws a
         * NullPointerException through checkNotNullFromComponent.
         */
        @Override
        public ProfileViewModel getPresenter() {
            return new ProfileViewModel(
                    presentation,
                    createUserInteractor(),
                    createChatInteractor(),
                    createOffersInteractor(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getListener()),
                    ProvidedSchedulerProvider.provideScheduler(),
                    coreComponent.isConfigEnabled(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.featureFlagManager()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettings.getRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getCountriesRepository()),
                    spacesRepositoryProvider.get(),
                    spacesApiProvider.get(),
                    createDiscoveryInteractor(),
                    createUserProfileUseCase(),
                    coreComponent.getRetrofit().create(UserService.class));
        }

        /**
         * Creates a new interactor per view model over the user repository taken from the parent
         * component.
         */
        private UserResultInteractorImpl createUserInteractor() {
            return new UserResultInteractorImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(userRepository.getUserRepository()));
        }

        /**
         * Pairs the feed repository with a new VisitTrackingSectionMapper on each call.
         */
        private ProfileHeroFeedInteractorImpl createDiscoveryInteractor() {
            return new ProfileHeroFeedInteractorImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(cmsRepository.getRepository()),
                    new VisitTrackingSectionMapper());
        }

        /**
         * Uses the same error handler and converter that the adapter providers expose, read
         * directly from the core component.
         */
        private FeedbackPromptSource createChatInteractor() {
            return new FeedbackPromptSource(
                    dagger.internal.Preconditions.checkNotNullFromComponent(chatDependencies.getApi()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
        }

        /**
         * Creates a new offers interactor per call, over the offers repository from its parent
         * component.
         */
        private ExpiringOffersInteractorImpl createOffersInteractor() {
            return new ExpiringOffersInteractorImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(offersRepository.getRepository()));
        }

        /**
         * Mixes a directly built API client with the unscoped view-model provider and the cached
         * config and state. Two use cases from the same component therefore share config and state
         * but not the client.
         */
        private CommunityUserRepositoryImpl createUserProfileUseCase() {
            return new CommunityUserRepositoryImpl(
                    createCommunityUsersRepository(),
                    (Provider) communityUsersInteractorProvider,
                    stateProvider.get(),
                    userStateProvider.get(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider()));
        }

        /**
         * Reads the service straight from goodDogsDependencies rather than through
         * communityUsersApiProvider. The result is a separate instance from those that
         * communityUsersRepositoryProvider makes.
         */
        private CommunityUsersApiClient createCommunityUsersRepository() {
            return new CommunityUsersApiClient(
                    dagger.internal.Preconditions.checkNotNullFromComponent(goodDogsDependencies.getService()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter()));
        }

        /**
         * Adapts the spaces component getter to Provider with no caching. Each get() calls
         * getSpacesService() again and throws if it returns null.
         */
        private static final class SpacesServiceInstanceProvider implements Provider<SpacesService> {
            private final com.nortevan.spaces.SpacesServiceProvider spacesComponent;

            SpacesServiceInstanceProvider(com.nortevan.spaces.SpacesServiceProvider spacesComponent) {
                this.spacesComponent = spacesComponent;
            }

            @Override
            public SpacesService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(spacesComponent.getSpacesService());
            }
        }

        /**
         * Supplies the core component's error handler on each get(). The two spaces factories and
         * the remote-source factory read it through this adapter.
         */
        private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
            private final AppComponent coreComponent;

            ApiServiceProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getPxErrorHandler());
            }
        }

        /**
         * Supplies the core component's error-body converter on each get(), for the same three
         * factories as the handler.
         */
        private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final AppComponent coreComponent;

            ConverterProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getErrorConverter());
            }
        }

        /**
         * Feeds the remote-source factory, again calling getService() on each get().
         */
        private static final class CommunityUsersApiProvider implements Provider<CommunityUsersApiService> {
            private final CommunityUsersComponent goodDogsDependencies;

            CommunityUsersApiProvider(CommunityUsersComponent goodDogsDependencies) {
                this.goodDogsDependencies = goodDogsDependencies;
            }

            @Override
            public CommunityUsersApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(goodDogsDependencies.getService());
            }
        }

        /**
         * Shared by the controller and view-model factories, which both read the core dispatcher
         * provider through it.
         */
        private static final class DispatchersProvider implements Provider<DispatcherProvider> {
            private final AppComponent coreComponent;

            DispatchersProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public DispatcherProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
            }
        }
    }
}
