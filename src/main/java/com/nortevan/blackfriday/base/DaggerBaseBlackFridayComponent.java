/*
 * Wires the object graph behind BaseBlackFridayPresenter from components supplied by the caller.
 * factory() returns a Factory whose create method null-checks every argument and builds a
 * BaseBlackFridayComponentImpl. That constructor stores the components it needs later and runs
 * initialize, which chains Provider objects so that each one is built from Providers assigned
 * before it. createPresenter then assembles a presenter from those Providers plus objects it
 * builds fresh on each call. Objects wrapped with DoubleCheck are created once per component and
 * shared by every presenter it creates, while the Get*Provider classes ask their parent component
 * again on each get().
 */
package com.nortevan.blackfriday.base;

import android.content.Context;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.blackfriday.ScheduleApiComponent;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository_Factory;
import com.nortevan.communityusers.CommunityUsersApiService;
import com.nortevan.communityusers.CommunityUsersApiClient;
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
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;
import com.nortevan.spaces.ProductCatalogFactory;
import com.nortevan.spaces.SpaceInfoSource;
import com.nortevan.spaces.SpaceShareRepositoryImpl;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBaseBlackFridayComponent {

  /**
   * The private constructor means the class is only reached through its static factory().
   */
  private DaggerBaseBlackFridayComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. All per-graph state lives in the component that
   * create returns.
   */
  public static BaseBlackFridayComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseBlackFridayComponent.Factory {
    @Override
    public BaseBlackFridayComponent create(BaseBlackFridayCoordinator baseBlackFridayCoordinator,
        boolean isFromDeepLink, DispatcherProviderHolder dispatchersComponent,
        AndroidDependencies androidDependencies, UserRepoComponent userRepoComponent,
        SharedPrefsComponentProvider sharedPrefsComponent,
        RaffleApiComponent2 raffleApiComponent, ApiConfig apiConfig,
        SpacesServiceProvider spacesServiceProvider,
        CommunityUsersComponent communityUsersApiComponent,
        ScheduleApiComponent scheduleApiComponent,
        ConsumerSearchComponent consumerSearchComponent) {
      // Every argument is checked before any wiring starts, so a missing component fails here with
      // NullPointerException and not later inside a get() call.
      Preconditions.checkNotNull(baseBlackFridayCoordinator);
      // isFromDeepLink is a primitive that autoboxes to a non-null Boolean, so this check can
      // never throw.
      Preconditions.checkNotNull(isFromDeepLink);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(sharedPrefsComponent);
      Preconditions.checkNotNull(raffleApiComponent);
      Preconditions.checkNotNull(apiConfig);
      Preconditions.checkNotNull(spacesServiceProvider);
      Preconditions.checkNotNull(communityUsersApiComponent);
      Preconditions.checkNotNull(scheduleApiComponent);
      Preconditions.checkNotNull(consumerSearchComponent);
      // The arguments are passed in a different order than create receives them: components first,
      // then the coordinator and flag. Matching is by position, so this order must follow the
      // BaseBlackFridayComponentImpl constructor.
      return new BaseBlackFridayComponentImpl(dispatchersComponent, androidDependencies, userRepoComponent, sharedPrefsComponent, raffleApiComponent, apiConfig, spacesServiceProvider, communityUsersApiComponent, scheduleApiComponent, consumerSearchComponent, baseBlackFridayCoordinator, isFromDeepLink);
    }
  }

  /**
   * Holds the wiring for one graph. The DoubleCheck-wrapped Providers it keeps make their objects
   * single per instance of this class, not per process.
   */
  private static final class BaseBlackFridayComponentImpl implements BaseBlackFridayComponent {
    private final BaseBlackFridayComponentImpl baseBlackFridayComponentImpl = this;

    /**
     * The coordinator and flag are stored as given and handed unchanged to every presenter that
     * createPresenter builds.
     */
    private final BaseBlackFridayCoordinator baseBlackFridayCoordinator;

    private final Boolean isFromDeepLink;

    /**
     * Only components read again after construction are kept as fields. The Android and
     * spaces-service components are reached only through the Provider wrappers that initialize
     * builds.
     */
    private final DispatcherProviderHolder dispatchersComponent;

    private final UserRepoComponent userRepoComponent;

    private final CommunityUsersComponent communityUsersApiComponent;

    /**
     * The ApiConfig is stored under this name and supplies the PerimeterXHandler and error
     * converter to each API client built in this class.
     */
    private final ApiConfig goatNetworkComponent;

    private final ScheduleApiComponent scheduleApiComponent;

    private final ConsumerSearchComponent consumerSearchComponent;

    /**
     * The Provider fields below are assigned only in initialize. Reading one before initialize
     * runs would give null.
     */
    private Provider<Context> getContextProvider;

    private Provider<SpacesService> getSpacesServiceProvider;

    private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<SpacesRepositoryImpl> spacesRequesterImplProvider;

    private Provider<DispatcherProvider> getDispatchersProvider;

    private Provider<SpaceShareRepositoryImpl> spacesShareVideoRequesterImplProvider;

    private Provider<SpacesFetcher> spacesRequesterProvider;

    private Provider<SpaceInfoSource> spacesShareVideoRequesterProvider;

    private Provider<RealBFOnboardingRepository> realBFOnboardingRepositoryProvider;

    private Provider<BFOnboardingRepository> bindBFOnboardingRepositoryProvider;

    private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;

    private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;

    private Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;

    private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;

    private Provider<UserProfileCache> bindCommunityProfileCacheProvider;

    private Provider<LocationStore> bindCommunityLocationsCacheProvider;

    private Provider<InMemoryScheduleCache> inMemoryScheduleCacheProvider;

    /**
     * Delegates all Provider setup to initialize after storing the fields, so that createPresenter
     * can rely on every Provider being assigned.
     */
    private BaseBlackFridayComponentImpl(DispatcherProviderHolder dispatchersComponent,
        AndroidDependencies androidDependencies, UserRepoComponent userRepoComponent,
        SharedPrefsComponentProvider sharedPrefsComponent,
        RaffleApiComponent2 raffleApiComponent, ApiConfig goatNetworkComponent,
        SpacesServiceProvider spacesServiceProvider,
        CommunityUsersComponent communityUsersApiComponent,
        ScheduleApiComponent scheduleApiComponent,
        ConsumerSearchComponent consumerSearchComponent,
        BaseBlackFridayCoordinator baseBlackFridayCoordinator, Boolean isFromDeepLink) {
      this.baseBlackFridayCoordinator = baseBlackFridayCoordinator;
      this.isFromDeepLink = isFromDeepLink;
      this.dispatchersComponent = dispatchersComponent;
      this.userRepoComponent = userRepoComponent;
      this.communityUsersApiComponent = communityUsersApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.scheduleApiComponent = scheduleApiComponent;
      this.consumerSearchComponent = consumerSearchComponent;
      initialize(dispatchersComponent, androidDependencies, userRepoComponent, sharedPrefsComponent, raffleApiComponent, goatNetworkComponent, spacesServiceProvider, communityUsersApiComponent, scheduleApiComponent, consumerSearchComponent, baseBlackFridayCoordinator, isFromDeepLink);
    }

    private void initialize(final DispatcherProviderHolder dispatchersComponent,
        final AndroidDependencies androidDependencies, final UserRepoComponent userRepoComponent,
        final SharedPrefsComponentProvider sharedPrefsComponent,
        final RaffleApiComponent2 raffleApiComponent, final ApiConfig goatNetworkComponent,
        final SpacesServiceProvider spacesServiceProvider,
        final CommunityUsersComponent communityUsersApiComponent,
        final ScheduleApiComponent scheduleApiComponent,
        final ConsumerSearchComponent consumerSearchComponent,
        final BaseBlackFridayCoordinator baseBlackFridayCoordinator, final Boolean isFromDeepLink) {
      // The order of assignments matters. Each factory receives the Provider fields assigned above
      // it, so moving a line above its inputs would pass null into that factory.
      this.getContextProvider = new GetContextProvider(androidDependencies);
      this.getSpacesServiceProvider = new GetSpacesServiceProvider(spacesServiceProvider);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      // Builds the spaces requester from the spaces service, the PerimeterX handler and the error
      // converter. The next line wraps it so it is created only once.
      this.spacesRequesterImplProvider = SpacesServiceCallFactory.create(getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      // DoubleCheck.provider memoizes the first get() result, and the raw cast stores it under the
      // interface type. The same pattern is used for the other wrapped Providers below.
      this.spacesRequesterProvider = DoubleCheck.provider((Provider) spacesRequesterImplProvider);
      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
      // Uses the memoized spacesRequesterProvider, not the unwrapped factory, so the share
      // requester receives the single spaces requester of this component.
      this.spacesShareVideoRequesterImplProvider = ProductCatalogFactory.create(getContextProvider, getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider, spacesRequesterProvider, getDispatchersProvider);
      this.spacesShareVideoRequesterProvider = DoubleCheck.provider((Provider) spacesShareVideoRequesterImplProvider);
      // The onboarding repository needs only the Context Provider. It is wrapped next so all
      // presenters of this component share one repository.
      this.realBFOnboardingRepositoryProvider = RealBFOnboardingRepository_Factory.create(getContextProvider);
      this.bindBFOnboardingRepositoryProvider = DoubleCheck.provider((Provider) realBFOnboardingRepositoryProvider);
      this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
      // Builds a client Provider over the community users service with the same PerimeterX handler
      // and error converter used by the other API clients.
      this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
      // The pager Provider is left unwrapped and combines the client Provider, the masks-cache
      // Provider and dispatchers. realCommunityUsersRepository receives this Provider itself, not
      // a single value.
      this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
      // The profile cache, locations cache and schedule cache take no inputs and are memoized.
      // Each is shared by every repository or fetcher this component builds.
      this.bindCommunityProfileCacheProvider = DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
      this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
      this.inMemoryScheduleCacheProvider = DoubleCheck.provider((Provider) InMemoryScheduleCache_Factory.create());
    }

    /**
     * Builds a new client on each call from the schedule service and the ApiConfig's handler and
     * converter. checkNotNullFromComponent throws NullPointerException if a component returns
     * null.
     */
    private ScheduleApiClient scheduleApiClient() {
      return new ScheduleApiClient(Preconditions.checkNotNullFromComponent(scheduleApiComponent.getScheduleApiService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    /**
     * Builds a new search repository on each call from the consumer search API service.
     */
    private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
      return new ConsumerSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(consumerSearchComponent.getApiService()));
    }

    private BFScheduleFetcherImp bFScheduleFetcherImp() {
      // The fetcher is new on each call, but its cache comes from the memoized Provider. Two
      // presenters from one component therefore read and write the same in-memory schedule cache.
      return new BFScheduleFetcherImp(scheduleApiClient(), inMemoryScheduleCacheProvider.get(), eventFetcherImplementation(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    private CommunityUsersApiClient communityUsersApiClient() {
      // This direct construction is separate from communityUsersApiClientProvider. The repository
      // gets its own client here, while pagers use clients from the Provider chain.
      return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private CommunityUserRepositoryImpl realCommunityUsersRepository() {
      // Passing the pager Provider lets the repository obtain pagers when it needs them. The
      // profile and location caches are the component-wide single instances.
      return new CommunityUserRepositoryImpl(communityUsersApiClient(), (Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    @Override
    public BaseBlackFridayPresenter createPresenter() {
      return new BaseBlackFridayPresenter(baseBlackFridayCoordinator, isFromDeepLink, Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), spacesShareVideoRequesterProvider.get(), bindBFOnboardingRepositoryProvider.get(), realCommunityUsersRepository(), bFScheduleFetcherImp());
    }

    /**
     * Adapts the Android component's getter into a Provider. The component is asked for the
     * Context on every get(), with no caching in this wrapper.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AndroidDependencies androidComponent;

      GetContextProvider(AndroidDependencies androidComponent) {
        this.androidComponent = androidComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent turns a null Context from the component into a
        // NullPointerException at the point of use.
        return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
      }
    }

    /**
     * Adapts the spaces service getter into a Provider that asks the component again on every
     * get().
     */
    private static final class GetSpacesServiceProvider implements Provider<SpacesService> {
      private final SpacesServiceProvider apiComponent;

      GetSpacesServiceProvider(SpacesServiceProvider apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public SpacesService get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.getSpacesService());
      }
    }

    /**
     * Exposes the ApiConfig's PerimeterX handler as a Provider for the factories built in
     * initialize.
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
     * Exposes the ApiConfig's converter from a ResponseBody to an ErrorResponse2 as a Provider,
     * read again on each get().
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
     * Exposes the dispatcher component's DispatcherProvider to the factories in initialize. The
     * direct methods above call the same getter without this wrapper.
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

    /**
     * Adapts the community users component's service getter for
     * CommunityUsersRemoteSource_Factory. The direct client in communityUsersApiClient reads the
     * same getter itself.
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
  }
}
