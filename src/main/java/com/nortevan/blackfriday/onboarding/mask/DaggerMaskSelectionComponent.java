/*
 * Wires the mask-selection screen. factory() returns a Factory whose create null-checks the
 * coordinator and the three source components and returns a component that keeps them. Each
 * createMaskSelectionPresenter call builds a CommunityUserRepositoryImpl and passes it with the
 * coordinator to a new MaskSelectionPresenter. Dependencies come from ApiConfig,
 * CommunityUsersComponent and DispatcherProviderHolder through Provider adapters set up once in
 * the constructor, and only the UserProfileCache and LocationStore are cached per component.
 */
package com.nortevan.blackfriday.onboarding.mask;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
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
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerMaskSelectionComponent {
  /**
   * No instances are ever created; the class only exposes factory().
   */
  private DaggerMaskSelectionComponent() {
  }

  public static MaskSelectionComponent.Factory factory() {
    // Factory has no fields, so a new one per call behaves the same as any other.
    return new Factory();
  }

  private static final class Factory implements MaskSelectionComponent.Factory {
    @Override
    public MaskSelectionComponent create(MaskSelectionCoordinator coordinator,
        ApiConfig goatNetworkComponent, CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent) {
      // All four inputs are required; any null throws NullPointerException here, before the
      // component or its providers exist.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(communityUsersApiComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      return new MaskSelectionComponentImpl(goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, coordinator);
    }
  }

  private static final class MaskSelectionComponentImpl implements MaskSelectionComponent {
    private final MaskSelectionComponentImpl maskSelectionComponentImpl = this;

    /**
     * The coordinator is read only when a presenter is created; the other three fields feed
     * communityUsersApiClient and realCommunityUsersRepository.
     */
    private final MaskSelectionCoordinator coordinator;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ApiConfig goatNetworkComponent;

    private final CommunityUsersComponent communityUsersApiComponent;

    /**
     * Set once by initialize; each adapter-backed provider calls back into its component on every
     * get(), so nothing is cached except the two DoubleCheck-wrapped providers.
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

    private CommunityUsersApiClient communityUsersApiClient() {
      // Bypasses communityUsersApiClientProvider and makes a new client per call; a null from
      // getService, getPxErrorHandler or getErrorConverter raises NullPointerException.
      return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private void initialize(final ApiConfig goatNetworkComponent,
        final CommunityUsersComponent communityUsersApiComponent,
        final DispatcherProviderHolder dispatchersComponent,
        final MaskSelectionCoordinator coordinator) {
      // These adapters must exist before the factory calls that follow, which take the provider
      // objects themselves; reordering would pass nulls into those factories.
      this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
      this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
      // Depends on three providers assigned above; the raw cast discards the generic type so the
      // provider is accepted by the factory's declared parameter.
      this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (javax.inject.Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
      // DoubleCheck builds the instance on the first get() and returns that same object
      // afterwards, guarded for concurrent callers, so repositories built by this component share
      // one UserProfileCache.
      this.bindCommunityProfileCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersConfig_Factory.create());
      // Likewise, a single LocationStore exists per component instance.
      this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((javax.inject.Provider) CommunityUsersState_Factory.create());
    }

    private CommunityUserRepositoryImpl realCommunityUsersRepository() {
      // The masks provider is passed as a provider, leaving the repository to call get() when it
      // needs one; the caches are resolved now, and the dispatcher provider is read from the
      // component and null-checked.
      return new CommunityUserRepositoryImpl(communityUsersApiClient(), (javax.inject.Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    @Override
    public MaskSelectionPresenter createMaskSelectionPresenter() {
      // Every call returns a new presenter with its own repository and API client; only the two
      // cached stores are shared between presenters.
      return new MaskSelectionPresenter(coordinator, realCommunityUsersRepository());
    }

    private MaskSelectionComponentImpl(ApiConfig goatNetworkComponent,
        CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent, MaskSelectionCoordinator coordinator) {
      // Fields are stored before initialize, which uses its parameters; the factory methods read
      // these fields afterwards.
      this.coordinator = coordinator;
      this.communityUsersApiComponent = communityUsersApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.dispatchersComponent = dispatchersComponent;
      initialize(goatNetworkComponent, communityUsersApiComponent, dispatchersComponent, coordinator);
    }

    /**
     * Provider view of CommunityUsersComponent.getService; each get() asks the component again and
     * rejects null with NullPointerException.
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
     * Same adapter for the PerimeterXHandler exposed by ApiConfig.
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
     * Adapter for ApiConfig's converter from ResponseBody to ErrorResponse2.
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
     * Adapter for the DispatcherProvider in DispatcherProviderHolder, null-checked on every get().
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
