/*
 * Builds the dependency graph for onboarding and hands out BFOnboardingPresenter instances. A
 * caller gets the nested Factory from factory() and passes a coordinator plus four dependency
 * components. The resulting component wires all of its providers once in initialize. Each
 * createBFOnboardingPresenter call then combines the stored coordinator, one onboarding repository
 * cached per component, and a freshly built community users repository. Values that come from the
 * dependency components are fetched from them again on each request rather than kept at
 * construction.
 */
package com.nortevan.blackfriday.onboarding;

import android.content.Context;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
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
import com.nortevan.communityusers.MasksRepository;
import com.nortevan.communityusers.MaskRepositoryImpl;
import com.nortevan.communityusers.UserProfileCache;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBFOnboardingComponent {
  private DaggerBFOnboardingComponent() {
  }

  /**
   * Returns a new Factory on each call; the factory keeps no state between create calls.
   */
  public static BFOnboardingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BFOnboardingComponent.Factory {
    @Override
    public BFOnboardingComponent create(BFOnboardingCoordinator coordinator,
        AndroidDependencies androidDependencies, CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent, ApiConfig goatNetworkComponent) {
      // All five arguments are rejected up front with NullPointerException, so the component never
      // stores a null dependency; the constructor below takes the coordinator last, unlike create.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(communityUsersApiComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(goatNetworkComponent);
      return new BFOnboardingComponentImpl(androidDependencies, communityUsersApiComponent, dispatchersComponent, goatNetworkComponent, coordinator);
    }
  }

  /**
   * The providers below are filled once by initialize and then reused for this instance's
   * lifetime, so anything cached through DoubleCheck is a single object per component instance,
   * not per process.
   */
  private static final class BFOnboardingComponentImpl implements BFOnboardingComponent {
    private final BFOnboardingComponentImpl bFOnboardingComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<BFOnboardingRepository> bindBFOnboardingRepositoryProvider;

    private Provider<RealBFOnboardingRepository> realBFOnboardingRepositoryProvider;

    private Provider<DispatcherProvider> getDispatchersProvider;

    private Provider<LocationStore> bindCommunityLocationsCacheProvider;

    private Provider<UserProfileCache> bindCommunityProfileCacheProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() yields a new instance from
     * CommunityUsersController_Factory.
     */
    private Provider<MasksRepository> inMemoryCommunityMasksCacheProvider;

    private Provider<CommunityUsersApiService> getCommunityUsersApiServiceProvider;

    private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<CommunityUsersApiClient> communityUsersApiClientProvider;

    /**
     * Passed to the users repository as a Provider rather than a value, which leaves it to that
     * repository when and how often get() is called.
     */
    private Provider<MaskRepositoryImpl> realCommunityMasksPagerProvider;

    private final BFOnboardingCoordinator coordinator;

    private final CommunityUsersComponent communityUsersApiComponent;

    private final DispatcherProviderHolder dispatchersComponent;

    private final ApiConfig goatNetworkComponent;

    private BFOnboardingComponentImpl(AndroidDependencies androidDependencies,
        CommunityUsersComponent communityUsersApiComponent,
        DispatcherProviderHolder dispatchersComponent, ApiConfig goatNetworkComponent,
        BFOnboardingCoordinator coordinatorParam) {

      this.coordinator = coordinatorParam;
      this.communityUsersApiComponent = communityUsersApiComponent;
      this.goatNetworkComponent = goatNetworkComponent;
      this.dispatchersComponent = dispatchersComponent;
      // Runs after the fields are set. No dependency object is produced here, since every provider
      // stays lazy until its get() is called.
      initialize(androidDependencies, communityUsersApiComponent, dispatchersComponent, goatNetworkComponent, coordinatorParam);

    }

    private CommunityUsersApiClient communityUsersApiClient() {
      // Built anew on every call, re-reading the service, PerimeterX handler and error converter
      // from the dependency components; a null from any of them raises NullPointerException via
      // checkNotNullFromComponent.
      return new CommunityUsersApiClient(Preconditions.checkNotNullFromComponent(communityUsersApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
    }

    private CommunityUserRepositoryImpl realCommunityUsersRepository() {
      // Each call yields a new repository with a new API client. The profile and location caches,
      // however, come from DoubleCheck providers, so every repository this component builds
      // receives the same two cache objects.
      return new CommunityUserRepositoryImpl(communityUsersApiClient(), (Provider) realCommunityMasksPagerProvider, bindCommunityProfileCacheProvider.get(), bindCommunityLocationsCacheProvider.get(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()));
    }

    private void initialize(final AndroidDependencies androidDependencies,
        final CommunityUsersComponent communityUsersApiComponent,
        final DispatcherProviderHolder dispatchersComponent, final ApiConfig goatNetworkComponent,
        final BFOnboardingCoordinator coordinatorParam) {
      // Assigns three fields in one expression: the context provider, an unscoped repository
      // factory built on it, and a DoubleCheck wrapper. The wrapper creates the
      // RealBFOnboardingRepository on its first get() and returns that same object afterwards.
      this.bindBFOnboardingRepositoryProvider = DoubleCheck.provider((Provider) (realBFOnboardingRepositoryProvider = RealBFOnboardingRepository_Factory.create(getContextProvider = new GetContextProvider(androidDependencies))));
      // Must stay above the two factories that take it: each create stores the provider reference
      // it receives, so moving this line below them would hand them null.
      this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
      // The raw Provider casts here and below bridge each created factory's generic type to the
      // interface type declared on the field.
      this.bindCommunityLocationsCacheProvider = DoubleCheck.provider((Provider) CommunityUsersState_Factory.create());
      this.bindCommunityProfileCacheProvider = DoubleCheck.provider((Provider) CommunityUsersConfig_Factory.create());
      this.inMemoryCommunityMasksCacheProvider = CommunityUsersController_Factory.create(getDispatchersProvider);
      this.getCommunityUsersApiServiceProvider = new GetCommunityUsersApiServiceProvider(communityUsersApiComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      // Consumes the three providers built just above and is consumed on the next line, so these
      // statements must keep their order.
      this.communityUsersApiClientProvider = CommunityUsersRemoteSource_Factory.create(getCommunityUsersApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.realCommunityMasksPagerProvider = CommunityUsersViewModel_Factory.create(communityUsersApiClientProvider, (Provider) inMemoryCommunityMasksCacheProvider, getDispatchersProvider);
    }

    @Override
    public BFOnboardingPresenter createBFOnboardingPresenter() {
      // Two presenters from one component share the coordinator and the cached onboarding
      // repository, but each gets its own community users repository.
      return new BFOnboardingPresenter(coordinator, bindBFOnboardingRepositoryProvider.get(), realCommunityUsersRepository());
    }

    /**
     * Each nested provider forwards get() to a dependency component method on every call, caching
     * nothing, and throws NullPointerException if that method returns null.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AndroidDependencies androidComponent;

      GetContextProvider(AndroidDependencies androidComponent) {
        this.androidComponent = androidComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
      }
    }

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
