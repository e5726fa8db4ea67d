/*
 * Wires the spaces overview screen's dependencies from two outside components and a coordinator,
 * then builds presenters on demand. The nested Factory checks that all three inputs are non-null
 * and builds a component whose constructor stores the coordinator and links providers in
 * initialize. SpacesService, the PerimeterX handler and the error converter are asked for afresh
 * from the outside components each time their providers are called. The fetcher, the paging source
 * and the group repository are wrapped in DoubleCheck, so one component instance creates each of
 * them once and reuses it. createPresenter hands the coordinator plus those three cached objects
 * to a new SpacesOverviewPresenter.
 */
package com.nortevan.blackfriday.spacesoverview.conductor;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewCoordinator;
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewPresenter;
import com.nortevan.spaces.ProductDetailsFactory;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.GroupRepositoryImpl;
import com.nortevan.spaces.SpacesByUserRepository;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesRequestFactory;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;
import com.nortevan.spaces.UserSpacesSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Has no instances; factory() is the only way to obtain a component.
 */
public final class DaggerSpacesOverviewComponent {
  private DaggerSpacesOverviewComponent() {
  }

  public static SpacesOverviewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SpacesOverviewComponent.Factory {
    @Override
    public SpacesOverviewComponent create(SpacesOverviewCoordinator conductor,
        ApiConfig goatNetworkComponent, SpacesServiceProvider apiComponent) {
      // Null inputs fail here at creation, rather than later when a provider first calls into a
      // missing component.
      Preconditions.checkNotNull(conductor);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(apiComponent);
      return new SpacesOverviewComponentImpl(goatNetworkComponent, apiComponent, conductor);
    }
  }

  private static final class SpacesOverviewComponentImpl implements SpacesOverviewComponent {
    private final SpacesOverviewComponentImpl spacesOverviewComponentImpl = this;

    private javax.inject.Provider<SpacesService> getSpacesServiceProvider;

    private javax.inject.Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private javax.inject.Provider<SpacesRepositoryImpl> spacesRequesterImplProvider;

    private javax.inject.Provider<SpacesFetcher> bindSpacesRequesterProvider;

    private javax.inject.Provider<SpacesByUserRepository> spacesPagingHandlerImplProvider;

    private javax.inject.Provider<UserSpacesSource> bindSpacesPagingHandlerProvider;

    private javax.inject.Provider<GroupRepositoryImpl> groupRequesterImplProvider;

    private javax.inject.Provider<GroupRepository> bindProvider;

    /**
     * Held directly rather than through a provider, so every presenter from this component gets
     * this same coordinator.
     */
    private final SpacesOverviewCoordinator coordinator;

    private void initialize(final ApiConfig goatNetworkComponent,
        final SpacesServiceProvider apiComponent, final SpacesOverviewCoordinator coordinator) {
      this.getSpacesServiceProvider = new GetSpacesServiceProvider(apiComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      // The raw providers are passed, not their values, so the service, handler and converter are
      // fetched only when the repository is first built.
      this.spacesRequesterImplProvider = SpacesServiceCallFactory.create(getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      // DoubleCheck keeps the first result and returns it on later calls. The raw cast bridges the
      // provider of SpacesRepositoryImpl to the SpacesFetcher field type.
      this.bindSpacesRequesterProvider = DoubleCheck.provider((javax.inject.Provider) spacesRequesterImplProvider);
      // The paging source is built on top of the cached fetcher, so it and every presenter share
      // one fetcher instance.
      this.spacesPagingHandlerImplProvider = ProductDetailsFactory.create(bindSpacesRequesterProvider);
      this.bindSpacesPagingHandlerProvider = DoubleCheck.provider((javax.inject.Provider) spacesPagingHandlerImplProvider);
      // Uses the same three upstream providers but its own cache, so the group repository is a
      // separate object from the fetcher.
      this.groupRequesterImplProvider = SpacesRequestFactory.create(getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
      this.bindProvider = DoubleCheck.provider((javax.inject.Provider) groupRequesterImplProvider);
    }

    @Override
    public SpacesOverviewPresenter createPresenter() {
      // Each call makes a new presenter, but the three repositories are the same objects across
      // calls on one component.
      return new SpacesOverviewPresenter(coordinator, bindSpacesPagingHandlerProvider.get(), bindSpacesRequesterProvider.get(), bindProvider.get());
    }

    private SpacesOverviewComponentImpl(final ApiConfig goatNetworkComponent,
        final SpacesServiceProvider apiComponent, final SpacesOverviewCoordinator coordinator) {
      this.coordinator = coordinator;
      initialize(goatNetworkComponent, apiComponent, coordinator);
    }

    /**
     * Adapts SpacesServiceProvider to a Provider without caching; checkNotNullFromComponent throws
     * if the component returns null.
     */
    private static final class GetSpacesServiceProvider implements javax.inject.Provider<SpacesService> {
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
     * Same pattern as the service provider: asks ApiConfig on each get and throws on a null
     * result.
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
     * Same pattern again for the error body converter taken from ApiConfig.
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
  }
}
