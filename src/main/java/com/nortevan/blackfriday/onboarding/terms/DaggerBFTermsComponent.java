/*
 * Wires the dependency graph behind BFTermsComponent. The Factory checks that the coordinator and
 * five upstream components are non-null, then builds BFTermsComponentImpl, whose initialize sets
 * up its providers once. createBFTermsPresenter assembles a community users repository and a
 * schedule fetcher from those providers and from values read directly off the upstream components,
 * then passes them with the coordinator to the presenter. Three providers are wrapped in
 * DoubleCheck, so every presenter this component creates shares their instances. The API clients,
 * repository and fetcher are built anew on each call.
 */
package com.nortevan.blackfriday.onboarding.terms;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.blackfriday.ScheduleApiComponent;
import com.nortevan.communityusers.CommunityUserRepositoryImpl;
import com.nortevan.communityusers.CommunityUsersApiService;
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
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.schedule.BFScheduleFetcherImp;
import com.nortevan.schedule.InMemoryScheduleCache;
import com.nortevan.schedule.InMemoryScheduleCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBFTermsComponent {
  /**
   * Not instantiable; the component is obtained only through factory().
   */
  private DaggerBFTermsComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state.
   */
  public static BFTermsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BFTermsComponent.Factory {
    @Override
    public BFTermsComponent create(BFTermsCoordinator coordinator, ApiConfig goatNetworkComponent,
        DispatcherProviderHolder dispatchersComponent,
        CommunityUsersComponent communityUsersApiComponent,
        ScheduleApiComponent scheduleApiComponent,
        ConsumerSearchComponent consumerSearchComponent) {
      // Every argument is checked before construction, so a missing dependency fails here with an
      // exception rather than later inside a provider.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(communityUsersApiComponent);
      Preconditions.checkNotNull(scheduleApiComponent);
      Preconditions.checkNotNull(consumerSearchComponent);
      // The argument order differs from create's: the coordinator moves to the end, matching the
      // constructor's parameter list.
      return new BFTermsComponentImpl(goatNetworkComponent, dispatchersComponent, communityUsersApiComponent, scheduleApiComponent, consumerSearchComponent, coordinator);
    }
  }

  private static final class BFTermsComponentImpl implements BFTermsComponent {
    private final BFTermsComponentImpl bFTermsComponentImpl = this;

    private final BFTermsCoordinator coordinator;

    /**
     * Upstream components are kept so the private builder methods below can read services from
     * them each time a presenter is created.
     */
    private final CommunityUsersComponent communityUsersApiComponent;

    private final ApiConfig goatNetworkComponent;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ScheduleApiComponent scheduleApiComponent;

    private final ConsumerSearchComponent consumerSearchComponent;

    /**
     * The provider fields are assigned once in initialize, which the constructor calls, and the
     * builder methods read them afterward.
     */
    private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;

    private Provider<DispatcherProvider> getDispatchersProvider;

    private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;

    private Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;

    private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;

    private Provider<UserProfileCache> bindCommunityProfileCacheProvider;

    private Provider<LocationStore> bindCommunityLocationsCacheProvider;

    private Provider<InMemoryScheduleCache> inMemoryScheduleCacheProvider;

    private BFTermsComponentImpl(ApiConfig goatNetworkComponent,
        DispatcherProviderHolder dispatchersComponent,
        CommunityUsersComponent communityUsersApiComponent,
        ScheduleApiComponent scheduleApiComponent, ConsumerSearchComponent consumerSearchComponent,
        BFTermsCoordinator coordinator) {
      this.coordinator = coordinator;
      this.communityUsersApiComponent = communityUsersApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.dispatchersComponent = dispatchersComponent;
      this.scheduleApiComponent = scheduleApiComponent;
      this.consumerSearchComponent = consumerSearchComponent;
      // Must run in the constructor: until it returns the provider fields are null, and
      // createBFTermsPresenter depends on them.
      initialize(goatNetworkComponent, dispatchersComponent, communityUsersApiComponent, scheduleApiComponent, consumerSearchComponent, coordinator);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiConfig goatNetworkComponent,
        final DispatcherProviderHolder dispatchersComponent,
        final CommunityUsersComponent communityUsersApiComponent,
        final ScheduleApiComponent scheduleApiComponent,
        final ConsumerSearchComponent consumerSearchComponent,
        final BFTermsCoordinator coordinator) {
      // The four adapter providers come first because the factory-created providers below take
      // them as inputs.
      this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      // Takes the API service, error handler and error converter providers as its inputs.
      this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
      // Built from the client provider, the provider on the line above and the dispatcher
      // provider. The raw Provider casts bridge the declared field types, which the unchecked
      // suppression on initialize covers.
      this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
      // DoubleCheck makes each of these three providers create its instance on the first get and
      // return that same instance afterward, for the life of this component.
      this.bindCommunityProfileCacheProvider = DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
      this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
      this.inMemoryScheduleCacheProvider = DoubleCheck.provider(InMemoryScheduleCache_Factory.create());
    }

    @Override
    public BFTermsPresenter createBFTermsPresenter() {
      // Each call builds a new repository and a new schedule fetcher, while the cached profile,
      // location and schedule instances are reused across calls.
      return new BFTermsPresenter(coordinator, realCommunityUsersRepository(), bFScheduleFetcherImp());
    }

    private CommunityUsersApiClient communityUsersApiClient() {
      // Builds the client directly from the upstream components rather than through
      // communityUsersApiClientProvider. checkNotNullFromComponent throws if any component method
      // returns null.
      return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private CommunityUserRepositoryImpl realCommunityUsersRepository() {
      // The pager is passed as a provider, not a value, so the repository decides when, and how
      // often, to obtain it.
      return new CommunityUserRepositoryImpl(communityUsersApiClient(), (Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    private ScheduleApiClient scheduleApiClient() {
      // Uses the same error handler and error converter as the community users client, but with
      // the schedule API service.
      return new ScheduleApiClient(Preconditions.checkNotNullFromComponent(scheduleApiComponent.getScheduleApiService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
      // Builds a new search repository for each fetcher from the search component's API service.
      return new ConsumerSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(consumerSearchComponent.getApiService()));
    }

    private BFScheduleFetcherImp bFScheduleFetcherImp() {
      // The schedule cache comes from the DoubleCheck provider, so every fetcher this component
      // builds shares one cache instance, while its client and search repository are new.
      return new BFScheduleFetcherImp(scheduleApiClient(), inMemoryScheduleCacheProvider.get(), eventFetcherImplementation(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    /**
     * Adapter that reads the service from the upstream component on every get instead of caching
     * it, and rejects null.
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
     * Same pattern as above, reading the dispatcher provider on every get.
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
     * Reads the error handler from the ApiConfig argument on every get, rejecting null.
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
     * Reads the error body converter from the ApiConfig argument on every get, rejecting null.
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
  }
}
