/*
 * Builds the contest result screen's presenter from ten caller-supplied values: a builder
 * null-checks them all and passes them to a component that stores them and wires community-users
 * providers once. Each getContent call assembles a new ContestResultPresenter, building new trivia
 * and community-user clients and repositories on the spot. It also reads the base and app-link
 * URLs, the user cache and the dispatcher provider from the stored external objects. Only the two
 * DoubleCheck providers keep state between calls, so every presenter from one component shares the
 * same UserProfileCache and LocationStore.
 */
package com.nortevan.contest.result;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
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
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.trivia.RemoteTriviaRepository;
import com.nortevan.trivia.api.TriviaApiClient;
import com.nortevan.trivia.api.TriviaApiProvider;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerResultComponent {

    /**
     * Returns a new builder on each call; the builder keeps no state.
     */
    public static ContestResultComponent.ContestResultComponentFactory builder() {
        return new ResultComponentBuilderImpl();
    }

    private static final class ResultComponentBuilderImpl
        implements ContestResultComponent.ContestResultComponentFactory
    {
        @Override
        public ContestResultComponent create(
            String sessionId,
            String sessionKey,
            ContestResultCoordinator params,
            AndroidDependencies hiltDeps,
            ApiConfig apiConfig,
            UserRepoComponent userRepo,
            CommunityUsersComponent communityUsers,
            TriviaApiProvider trivia,
            DispatcherProviderHolder dispatcherHolder,
            AppConfig configRepo
        ) {
            // All ten values are checked in parameter order; the first null throws
            // NullPointerException and no component is built.
            dagger.internal.Preconditions.checkNotNull(sessionId);
            dagger.internal.Preconditions.checkNotNull(sessionKey);
            dagger.internal.Preconditions.checkNotNull(params);
            dagger.internal.Preconditions.checkNotNull(hiltDeps);
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            dagger.internal.Preconditions.checkNotNull(userRepo);
            dagger.internal.Preconditions.checkNotNull(communityUsers);
            dagger.internal.Preconditions.checkNotNull(trivia);
            dagger.internal.Preconditions.checkNotNull(dispatcherHolder);
            dagger.internal.Preconditions.checkNotNull(configRepo);

            // The constructor's order differs from create's: dependencies come first, and
            // sessionId, sessionKey and params come last. The two String parameters share a type,
            // so swapping sessionId and sessionKey here would compile and silently exchange them.
            return new ResultComponentImpl(
                hiltDeps,
                communityUsers,
                apiConfig,
                dispatcherHolder,
                userRepo,
                trivia,
                configRepo,
                sessionId,
                sessionKey,
                params
            );
        }
    }

    /**
     * Keeps the external objects in final fields for getContent and its helpers, alongside the
     * community-users providers that initialize builds.
     */
    private static final class ResultComponentImpl implements ContestResultComponent {

        /**
         * Passed unchanged into every presenter this component creates.
         */
        private final String sessionId;
        private final String sessionKey;
        private final AppConfig configRepository;
        private final ContestResultCoordinator resultParams;
        private final UserRepoComponent userRepository;
        private final CommunityUsersComponent communityUsersComponent;
        private final ApiConfig apiComponent;
        private final DispatcherProviderHolder dispatchers;
        private final TriviaApiProvider triviaComponent;

        /**
         * Provider chain built by initialize. Only the last three fields are read outside it; the
         * others exist to build userSessionProvider.
         */
        private Provider<CommunityUsersApiService> communityUsersApiServiceProvider;
        private Provider<PerimeterXHandler> apiServiceProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<CommunityUsersApiClient> communityUsersRepositoryProvider;
        private Provider<DispatcherProvider> dispatchersProvider;
        private Provider<MasksRepository> communityUsersProvider;
        /**
         * Holds the MaskRepositoryImpl provider from CommunityUsersViewModel_Factory; each new
         * CommunityUserRepositoryImpl receives it as a provider, not as a value.
         */
        private Provider<MaskRepositoryImpl> userSessionProvider;
        private Provider<UserProfileCache> sessionCacheProvider;
        private Provider<LocationStore> userProfileProvider;

        private final ResultComponentImpl self = this;

        /**
         * Builds the provider chain from communityUsers, apiConfig and dispatcherHolder, in
         * dependency order.
         */
        private void initialize(
            AndroidDependencies hiltDeps,
            CommunityUsersComponent communityUsers,
            ApiConfig apiConfig,
            DispatcherProviderHolder dispatcherHolder,
            UserRepoComponent userRepo,
            TriviaApiProvider trivia,
            AppConfig configRepo,
            String sessionId,
            String sessionKey,
            ContestResultCoordinator params
        ) {
            // The adapters are created first because the remote source factory on the next step
            // captures them.
            this.communityUsersApiServiceProvider = new CommunityUsersApiServiceProvider(communityUsers);
            this.apiServiceProvider = new ApiClientProvider(apiConfig);
            this.errorConverterProvider = new ErrorConverterProvider(apiConfig);

            this.communityUsersRepositoryProvider = CommunityUsersRemoteSource_Factory.create(
                communityUsersApiServiceProvider,
                apiServiceProvider,
                errorConverterProvider
            );

            // The dispatcher provider feeds both the controller factory and the view model
            // factory.
            this.dispatchersProvider = new DispatchersProvider(dispatcherHolder);
            this.communityUsersProvider = CommunityUsersController_Factory.create(dispatchersProvider);

            // The controller provider is cast to a raw Provider, so no compile-time check covers
            // its element type here.
            this.userSessionProvider = CommunityUsersViewModel_Factory.create(
                communityUsersRepositoryProvider,
                (Provider) communityUsersProvider,
                dispatchersProvider
            );

            // Both are DoubleCheck-wrapped, so the first get creates the object and every later
            // getContent call reuses it for the life of this component.
            this.sessionCacheProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
            this.userProfileProvider = dagger.internal.DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
        }

        /**
         * Builds a new repository on every call. Its first argument is a client built directly,
         * while the second is the view-model provider from initialize, which draws on the
         * CommunityUsersApiClient provider from CommunityUsersRemoteSource_Factory instead of this
         * client.
         */
        private CommunityUserRepositoryImpl getCommunityUserRepositoryImpl() {
            return new CommunityUserRepositoryImpl(
                getCommunityUsersApiClient(),
                (Provider) this.userSessionProvider,
                sessionCacheProvider.get(),
                userProfileProvider.get(),
                dagger.internal.Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider())
            );
        }

        /**
         * Builds a new RemoteTriviaRepository over a new TriviaApiClient on every call; nothing on
         * the trivia path is cached.
         */
        private RemoteTriviaRepository getTriviaRepository() {
            return new RemoteTriviaRepository(getTriviaApiClient());
        }

        @Override
        public ContestResultPresenter getContent() {
            // Arguments are evaluated left to right, so a null base URL, app-link URL or user
            // cache throws NullPointerException before either repository is built.
            return new ContestResultPresenter(
                this.sessionId,
                this.sessionKey,
                dagger.internal.Preconditions.checkNotNullFromComponent(this.configRepository.getBaseUrl()),
                dagger.internal.Preconditions.checkNotNullFromComponent(this.configRepository.getAppLinkUrl()),
                this.resultParams,
                dagger.internal.Preconditions.checkNotNullFromComponent(this.userRepository.getUserCache()),
                getCommunityUserRepositoryImpl(),
                getTriviaRepository()
            );
        }

        /**
         * Reads the trivia service, PerimeterXHandler and error converter from the external
         * objects on each call; any null throws NullPointerException.
         */
        private TriviaApiClient getTriviaApiClient() {
            return new TriviaApiClient(
                dagger.internal.Preconditions.checkNotNullFromComponent(triviaComponent.getService()),
                dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()),
                dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter())
            );
        }

        /**
         * Built the same way as the trivia client but with the community users service; called
         * once per getCommunityUserRepositoryImpl.
         */
        private CommunityUsersApiClient getCommunityUsersApiClient() {
            return new CommunityUsersApiClient(
                dagger.internal.Preconditions.checkNotNullFromComponent(communityUsersComponent.getService()),
                dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()),
                dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter())
            );
        }

        /**
         * These adapters are used only inside initialize. Each calls its external object on every
         * get and rejects a null result with NullPointerException.
         */
        private static final class CommunityUsersApiServiceProvider
            implements Provider<CommunityUsersApiService>
        {
            private final CommunityUsersComponent communityUsersComponent;
            CommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersComponent) {
                this.communityUsersComponent = communityUsersComponent;
            }
            @Override
            public CommunityUsersApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(communityUsersComponent.getService());
            }
        }

        /**
         * Supplies ApiConfig's PerimeterXHandler to the remote source factory.
         */
        private static final class ApiClientProvider
            implements Provider<PerimeterXHandler>
        {
            private final ApiConfig apiConfig;
            ApiClientProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }
            @Override
            public PerimeterXHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
            }
        }

        private static final class ErrorConverterProvider
            implements Provider<Converter<ResponseBody, ErrorResponse2>>
        {
            private final ApiConfig apiConfig;
            ErrorConverterProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }
            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
            }
        }

        private static final class DispatchersProvider
            implements Provider<DispatcherProvider>
        {
            private final DispatcherProviderHolder dispatchersComponent;
            DispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }
            @Override
            public DispatcherProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider());
            }
        }

        /**
         * The fields are assigned before initialize runs. initialize itself reads only its
         * parameters, while getContent and the helper builders depend on the fields.
         */
        private ResultComponentImpl(
            AndroidDependencies hiltDeps,
            CommunityUsersComponent communityUsers,
            ApiConfig apiConfig,
            DispatcherProviderHolder dispatcherHolder,
            UserRepoComponent userRepo,
            TriviaApiProvider trivia,
            AppConfig configRepo,
            String sessionId,
            String sessionKey,
            ContestResultCoordinator params
        ) {
            this.sessionId = sessionId;
            this.sessionKey = sessionKey;
            this.configRepository = configRepo;
            this.resultParams = params;
            this.userRepository = userRepo;
            this.communityUsersComponent = communityUsers;
            this.apiComponent = apiConfig;
            this.dispatchers = dispatcherHolder;
            this.triviaComponent = trivia;
            initialize(
                hiltDeps,
                communityUsers,
                apiConfig,
                dispatcherHolder,
                userRepo,
                trivia,
                configRepo,
                sessionId,
                sessionKey,
                params
            );
        }
    }
}
