/*
 * Builds the object graph for the location-update screen. The static factory() returns a Factory
 * whose create checks its inputs and returns a component that keeps them, and each
 * createBFUpdateLocationPresenter call assembles a BFUpdateLocationPresenter from those inputs.
 * Network pieces come from ApiConfig, the API service from CommunityUsersComponent and dispatchers
 * from DispatcherProviderHolder, read through small Provider adapters or direct calls. Providers
 * are wired once in the constructor, so every presenter request shares the two DoubleCheck-cached
 * objects, while the API client and repository are rebuilt on each request.
 */
package com.nortevan.blackfriday.onboarding.location;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.communityusers.CommunityUserLocation;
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

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBFUpdateLocationComponent {
  /**
   * Private, so the class is never instantiated and serves only to expose factory().
   */
  private DaggerBFUpdateLocationComponent() {
  }

  /**
   * Returns a new Factory on every call; Factory has no fields, so any instance behaves the same.
   */
  public static BFUpdateLocationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BFUpdateLocationComponent.Factory {
    @Override
    public BFUpdateLocationComponent create(BFUpdateLocationCoordinator coordinator,
        CommunityUserLocation preselectedLocation, ApiConfig goatNetworkComponent,
        CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent) {
      // Throws NullPointerException for any null dependency before anything is built;
      // preselectedLocation is not checked, so a null value is accepted and later passed to the
      // presenter unchanged.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(communityUsersApiComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      // The argument order differs from create's parameters: the constructor takes the network,
      // users and dispatcher components first, then the coordinator and location.
      return new BFUpdateLocationComponentImpl(goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, coordinator, preselectedLocation);
    }
  }

  private static final class BFUpdateLocationComponentImpl implements BFUpdateLocationComponent {
    private final BFUpdateLocationComponentImpl bFUpdateLocationComponentImpl = this;

    /**
     * Inputs kept from create; the presenter and repository factory methods read these fields,
     * while initialize works from its own parameters.
     */
    private final BFUpdateLocationCoordinator coordinator;

    private final CommunityUserLocation preselectedLocation;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ApiConfig goatNetworkComponent;

    private final CommunityUsersComponent communityUsersApiComponent;

    /**
     * Providers are assigned once in initialize and never changed; the adapter providers query
     * their component again on each get(), and only bindCommunityProfileCacheProvider and
     * bindCommunityLocationsCacheProvider cache a value.
     */
    private javax.inject.Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;

    private javax.inject.Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private javax.inject.Provider<CommunityUsersApiClient> communityUsersApiClientProvider;

    private javax.inject.Provider<DispatcherProvider> getDispatchersProvider;

    private javax.inject.Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;

    private javax.inject.Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;

    private javax.inject.Provider<UserProfileCache> bindCommunityProfileCacheProvider;

    private javax.inject.Provider<LocationStore> bindCommunityLocationsCacheProvider;

    /**
     * Builds a new CommunityUsersApiClient on every call, straight from the components rather than
     * through communityUsersApiClientProvider, and throws NullPointerException if any of the three
     * getters returns null.
     */
    private CommunityUsersApiClient communityUsersApiClient() {
      return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private void initialize(final ApiConfig goatNetworkComponent,
        final CommunityUsersComponent communityUsersApiComponent,
        final DispatcherProviderHolder dispatchersComponent,
        final BFUpdateLocationCoordinator coordinator,
        final CommunityUserLocation preselectedLocation) {
      // The adapters come first because the factory calls below capture these provider references
      // when created; assigning them later would hand null providers to those factories.
      this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
      this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
      // Needs communityUsersApiClientProvider, inMemoryCommunityMasksCacheProvider and
      // getDispatchersProvider already assigned, so it must stay after them; the raw cast drops
      // the generic type so the provider fits the parameter the factory declares.
      this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (javax.inject.Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
      // DoubleCheck makes the first get() create the instance and every later get() return that
      // same one, with thread-safe initialization, so all presenters from this component share one
      // UserProfileCache.
      this.bindCommunityProfileCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersConfig_Factory.create());
      // Same caching for LocationStore: one instance per component, shared by every repository it
      // builds.
      this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersState_Factory.create());
    }

    /**
     * Each call yields a new repository with a fresh API client, but the two caches are the
     * component-wide instances; the masks provider itself is passed rather than a value, so the
     * repository decides when to call get().
     */
    private CommunityUserRepositoryImpl realCommunityUsersRepository() {
      return new CommunityUserRepositoryImpl(communityUsersApiClient(), (javax.inject.Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    @Override
    public BFUpdateLocationPresenter createBFUpdateLocationPresenter() {
      // Called once per presenter; preselectedLocation may be null because create never checks it,
      // and the dispatcher provider is read from the component again and null-checked rather than
      // taken from getDispatchersProvider.
      return new BFUpdateLocationPresenter(preselectedLocation, coordinator, realCommunityUsersRepository(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    private BFUpdateLocationComponentImpl(ApiConfig goatNetworkComponent,
        CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent, BFUpdateLocationCoordinator coordinator,
        CommunityUserLocation preselectedLocation) {
      // Fields are set before initialize runs; initialize reads only its parameters, but the
      // factory methods rely on these fields afterwards.
      this.preselectedLocation = preselectedLocation;
      this.coordinator = coordinator;
      this.communityUsersApiComponent = communityUsersApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.dispatchersComponent = dispatchersComponent;
      initialize(goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, coordinator, preselectedLocation);
    }

    /**
     * Adapts CommunityUsersComponent.getService to the Provider interface with no caching, so each
     * get() asks the component again and throws NullPointerException if it returns null.
     */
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

    /**
     * Same adapter pattern for the PerimeterXHandler from ApiConfig.
     */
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

    /**
     * Adapter for ApiConfig's error converter, which turns a ResponseBody into an ErrorResponse2.
     */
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

    /**
     * Adapter for the DispatcherProvider held by DispatcherProviderHolder, null-checked on each
     * get().
     */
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
