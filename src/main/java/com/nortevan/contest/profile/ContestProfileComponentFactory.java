/*
 * Builds a contest-profile component whose createProfilePresenter assembles a ProfilePresenter
 * from the profile data and view plus repositories for achievement tickets, trivia and community
 * users. The builder null-checks the ten inputs and passes them to the component. The component
 * stores the inputs in fields and builds providers in initialize. Stores and caches wrapped in
 * DoubleCheck are shared by every presenter created from the same component, while the API clients
 * and repositories are built anew on each createProfilePresenter call. Values read from ApiConfig,
 * the dispatcher holder and other components are fetched on each use and rejected if null.
 */
package com.nortevan.contest.profile;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.achievementtickets.AchievementBadgeStore;
import com.nortevan.achievementtickets.AchievementTicketsRepository;
import com.nortevan.achievementtickets.AchievementTicketsRepositoryImpl;
import com.nortevan.achievementtickets.PresenterProvider_Factory;
import com.nortevan.achievementtickets.RepositoryProvider_Factory;
import com.nortevan.achievementtickets.TicketStore;
import com.nortevan.achievementtickets.TicketTypesStore;
import com.nortevan.achievementtickets.TicketsCache;
import com.nortevan.achievementtickets.ViewStateProvider_Factory;
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider;
import com.nortevan.achievementtickets.api.AchievementTicketsApiRepository;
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
import com.nortevan.trivia.RemoteTriviaRepository;
import com.nortevan.trivia.api.TriviaApiClient;
import com.nortevan.trivia.api.TriviaApiProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Wires the contest-profile presenter from the achievement tickets, trivia, community users,
 * user repo, dispatcher and pubnub dependencies.
 */
public final class ContestProfileComponentFactory {

  /**
   * Returns a new, stateless builder on every call.
   */
  public static ProfileComponent.ProfileDependencyFactory builder() {
    return new ContestProfileComponentBuilderImpl();
  }

  private static final class ContestProfileComponentBuilderImpl
      implements ProfileComponent.ProfileDependencyFactory {

    /**
     * The ten checks run in parameter order, so the first null argument raises the
     * NullPointerException. The constructor takes the same values in a different order, so any
     * change to either signature must keep the arguments matched by type and meaning.
     */
    @Override
    public ProfileComponent createComponent(
        ProfileData profileData,
        ProfileView2 profileView,
        AndroidDependencies android,
        DispatcherProviderHolder dispatcherProviderHolder,
        ApiConfig apiConfig,
        UserRepoComponent userRepoComponent,
        AchievementTicketsApiProvider achievementTicketsApiProvider,
        TriviaApiProvider triviaApiProvider,
        CommunityUsersComponent communityUsersComponent,
        PubNubProvider pubNubProvider) {
      Preconditions.checkNotNull(profileData);
      Preconditions.checkNotNull(profileView);
      Preconditions.checkNotNull(android);
      Preconditions.checkNotNull(dispatcherProviderHolder);
      Preconditions.checkNotNull(apiConfig);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(achievementTicketsApiProvider);
      Preconditions.checkNotNull(triviaApiProvider);
      Preconditions.checkNotNull(communityUsersComponent);
      Preconditions.checkNotNull(pubNubProvider);
      return new ContestProfileComponentImpl(
          android,
          communityUsersComponent,
          apiConfig,
          dispatcherProviderHolder,
          achievementTicketsApiProvider,
          triviaApiProvider,
          userRepoComponent,
          pubNubProvider,
          profileData,
          profileView);
    }
  }

  /**
   * Inputs used directly by the create methods are kept as fields, while initialize turns the rest
   * into providers. The fields must be set before createProfilePresenter is called, which the
   * constructor guarantees.
   */
  private static final class ContestProfileComponentImpl implements ProfileComponent {

    private final ContestProfileComponentImpl componentImpl;

    private final ProfileData profileData;
    private final ProfileView2 profileView;
    private final AchievementTicketsApiProvider achievementTicketsApiProvider;
    private final ApiConfig apiConfig;
    private final TriviaApiProvider triviaApiProvider;
    private final UserRepoComponent userRepoComponent;
    private final CommunityUsersComponent communityUsersComponent;
    private final DispatcherProviderHolder dispatcherProviderHolder;
    private final PubNubProvider pubNubProvider;

    /**
     * Providers in this block are assigned only in initialize. The ones wrapped by DoubleCheck
     * return one object for the lifetime of this component; the others build or fetch a value on
     * every get.
     */
    private Provider<DispatcherProvider> dispatcherProvider;
    private Provider<TicketStore> ticketStoreProvider;
    private Provider<TicketsCache> ticketsCacheProvider;
    private Provider<TicketTypesStore> ticketTypesStoreProvider;
    private Provider<AchievementBadgeStore> badgeStoreProvider;
    private Provider<CommunityUsersApiService> communityUsersApiServiceProvider;
    private Provider<PerimeterXHandler> perimeterXHandlerProvider;
    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
    private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;
    private Provider<MasksRepository> masksRepositoryProvider;
    private Provider<MaskRepositoryImpl> maskRepositoryProvider;
    private Provider<UserProfileCache> userProfileCacheProvider;
    private Provider<LocationStore> locationStoreProvider;

    private ContestProfileComponentImpl(
        AndroidDependencies android,
        CommunityUsersComponent communityUsersComponent,
        ApiConfig apiConfig,
        DispatcherProviderHolder dispatcherProviderHolder,
        AchievementTicketsApiProvider achievementTicketsApiProvider,
        TriviaApiProvider triviaApiProvider,
        UserRepoComponent userRepoComponent,
        PubNubProvider pubNubProvider,
        ProfileData profileData,
        ProfileView2 profileView) {
      this.componentImpl = this;
      this.profileData = profileData;
      this.profileView = profileView;
      this.achievementTicketsApiProvider = achievementTicketsApiProvider;
      this.apiConfig = apiConfig;
      this.triviaApiProvider = triviaApiProvider;
      this.userRepoComponent = userRepoComponent;
      this.communityUsersComponent = communityUsersComponent;
      this.dispatcherProviderHolder = dispatcherProviderHolder;
      this.pubNubProvider = pubNubProvider;
      initialize(
          android,
          communityUsersComponent,
          apiConfig,
          dispatcherProviderHolder,
          achievementTicketsApiProvider,
          triviaApiProvider,
          userRepoComponent,
          pubNubProvider,
          profileData,
          profileView);
    }

    private void initialize(
        AndroidDependencies android,
        CommunityUsersComponent communityUsersComponent,
        ApiConfig apiConfig,
        DispatcherProviderHolder dispatcherProviderHolder,
        AchievementTicketsApiProvider achievementTicketsApiProvider,
        TriviaApiProvider triviaApiProvider,
        UserRepoComponent userRepoComponent,
        PubNubProvider pubNubProvider,
        ProfileData profileData,
        ProfileView2 profileView) {
      // Order matters: each provider is assigned before any factory that receives it, because the
      // factories keep the provider they are given. Creating ticketStoreProvider before
      // dispatcherProvider, for example, would capture null.
      this.dispatcherProvider = new DispatcherProviderProvider(dispatcherProviderHolder);
      this.ticketStoreProvider =
          ViewStateProvider_Factory.create(dispatcherProvider);
      // ticketStoreProvider itself builds a new object on each get; this DoubleCheck wrapper makes
      // the TicketsCache seen by repositories a single shared instance.
      this.ticketsCacheProvider = DoubleCheck.provider((Provider) ticketStoreProvider);
      // ticketTypesStoreProvider and badgeStoreProvider are also cached, so ticket types and
      // badges persist across presenters from this component.
      this.ticketTypesStoreProvider =
          DoubleCheck.provider(PresenterProvider_Factory.create());
      this.badgeStoreProvider =
          DoubleCheck.provider(RepositoryProvider_Factory.create());
      this.communityUsersApiServiceProvider =
          new CommunityUsersApiServiceProvider(communityUsersComponent);
      // Both the PerimeterXHandler and the error converter are read from apiConfig on each get,
      // with no caching.
      this.perimeterXHandlerProvider = new ApiProvider(apiConfig);
      this.errorConverterProvider = new ConverterProvider(apiConfig);
      // Combines the community-users service, the PerimeterX handler and the error converter into
      // an API client provider that builds a new client on each get.
      this.communityUsersApiClientProvider =
          CommunityUsersRemoteSource_Factory.create(
              communityUsersApiServiceProvider, perimeterXHandlerProvider, errorConverterProvider);
      this.masksRepositoryProvider = CommunityUsersController_Factory.create(dispatcherProvider);
      // Not cached: every get builds a new MaskRepositoryImpl with a fresh API client and masks
      // repository.
      this.maskRepositoryProvider =
          CommunityUsersViewModel_Factory.create(
              communityUsersApiClientProvider, (Provider) masksRepositoryProvider, dispatcherProvider);
      // The user profile cache and location store are cached, so every CommunityUserRepositoryImpl
      // built by this component sees the same two objects.
      this.userProfileCacheProvider =
          DoubleCheck.provider(CommunityUsersConfig_Factory.create());
      this.locationStoreProvider =
          DoubleCheck.provider(CommunityUsersState_Factory.create());
    }

    /**
     * Only the last three arguments come from cached providers. createAchievementTicketsApi runs
     * once for the first argument and again inside createAchievementTickets, so the two arguments
     * hold separate API repository objects.
     */
    private AchievementTicketsRepositoryImpl createAchievementTicketsRepositoryImpl() {
      return new AchievementTicketsRepositoryImpl(
          createAchievementTicketsApi(),
          createAchievementTickets(),
          ticketsCacheProvider.get(),
          ticketTypesStoreProvider.get(),
          badgeStoreProvider.get());
    }

    /**
     * Each call fetches the service, the PerimeterX handler and the error converter again; a null
     * from any of them throws a NullPointerException.
     */
    private AchievementTicketsApiRepository createAchievementTicketsApi() {
      return new AchievementTicketsApiRepository(
          Preconditions.checkNotNullFromComponent(achievementTicketsApiProvider.getService()),
          Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    private AchievementTicketsRepository createAchievementTickets() {
      return new AchievementTicketsRepository(createAchievementTicketsApi());
    }

    /**
     * The mask repository is passed as a provider, not as an instance, so the repository can build
     * new MaskRepositoryImpl objects on demand. The dispatcher is read straight from the holder,
     * the same source used by dispatcherProvider.
     */
    private CommunityUserRepositoryImpl createCommunityUserRepository() {
      return new CommunityUserRepositoryImpl(
          createCommunityUsersApi(),
          (Provider) maskRepositoryProvider,
          userProfileCacheProvider.get(),
          locationStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider()));
    }

    /**
     * Builds a new client each time from the community-users service and the two ApiConfig error
     * helpers, with each value null-checked.
     */
    private CommunityUsersApiClient createCommunityUsersApi() {
      return new CommunityUsersApiClient(
          Preconditions.checkNotNullFromComponent(communityUsersComponent.getService()),
          Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    /**
     * A new trivia repository and client are made for every presenter.
     */
    private RemoteTriviaRepository createRemoteTriviaRepository() {
      return new RemoteTriviaRepository(createTriviaApiClient());
    }

    private TriviaApiClient createTriviaApiClient() {
      return new TriviaApiClient(
          Preconditions.checkNotNullFromComponent(triviaApiProvider.getService()),
          Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler()),
          Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter()));
    }

    /**
     * Arguments are evaluated left to right, so the ticket, trivia and community-user repositories
     * are built in that order, and a null from any component getter stops creation with a
     * NullPointerException. Calling this twice gives two presenters with separate repositories but
     * shared cached stores.
     */
    @Override
    public ProfilePresenter createProfilePresenter() {
      return new ProfilePresenter(
          profileData,
          profileView,
          createAchievementTicketsRepositoryImpl(),
          createRemoteTriviaRepository(),
          Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()),
          createCommunityUserRepository(),
          Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider()),
          Preconditions.checkNotNullFromComponent(pubNubProvider.getClient()));
    }

    /**
     * Reads the holder's dispatcher provider on every get, so a value replaced in the holder is
     * picked up by later gets; a null value throws.
     */
    private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final DispatcherProviderHolder dispatcherProviderHolder;
      DispatcherProviderProvider(DispatcherProviderHolder dispatcherProviderHolder) {
        this.dispatcherProviderHolder = dispatcherProviderHolder;
      }
      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dispatcherProviderHolder.getDispatcherProvider());
      }
    }

    /**
     * Forwards to the community-users component on each get and rejects a null service.
     */
    private static final class CommunityUsersApiServiceProvider implements Provider<CommunityUsersApiService> {
      private final CommunityUsersComponent communityUsersComponent;
      CommunityUsersApiServiceProvider(CommunityUsersComponent communityUsersComponent) {
        this.communityUsersComponent = communityUsersComponent;
      }
      @Override
      public CommunityUsersApiService get() {
        return Preconditions.checkNotNullFromComponent(communityUsersComponent.getService());
      }
    }

    /**
     * Supplies the PerimeterX handler from apiConfig on each get, rejecting null.
     */
    private static final class ApiProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfig;
      ApiProvider(ApiConfig apiConfig) { this.apiConfig = apiConfig; }
      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
      }
    }

    /**
     * Supplies the ResponseBody-to-ErrorResponse2 converter from apiConfig on each get, rejecting
     * null.
     */
    private static final class ConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfig;
      ConverterProvider(ApiConfig apiConfig) { this.apiConfig = apiConfig; }
      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
      }
    }
  }
}
