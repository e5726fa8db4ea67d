/*
 * Builds a consumer-segment component exposing one ConsumerSegmentRepository per component
 * instance. The factory checks its three arguments and constructs the component, whose initialize
 * step links providers for the cache, the API service (taken from the API component) and the
 * CountryProvider (taken from RegionDependencies) into ConsumerSegmentInteractorFactory. The
 * result is wrapped in DoubleCheck, so the first getConsumerSegmentRepository call builds the
 * repository and pulls each dependency once, and later calls return the same object.
 */
package com.nortevan.consumerSegment;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the consumer-segment repository from the api dependencies and the regional settings
 * interactor.
 */
public final class ConsumerSegmentComponentFactory {

  public static ConsumerSegmentComponent.Factory builder() {
    return new ConsumerSegmentComponentBuilderImpl();
  }

  private static final class ConsumerSegmentComponentBuilderImpl
      implements ConsumerSegmentComponent.Factory {
    @Override
    public ConsumerSegmentComponent create(
        AppComponent appDependencies,
        ConsumerSegmentApiComponent consumerSegmentApiModule,
        RegionDependencies regionDependencies) {
      // The arguments are checked in declaration order, so the first null one raises the
      // NullPointerException.
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(consumerSegmentApiModule);
      Preconditions.checkNotNull(regionDependencies);
      return new ConsumerSegmentComponentImpl(
          appDependencies, consumerSegmentApiModule, regionDependencies);
    }
  }

  private static final class ConsumerSegmentComponentImpl implements ConsumerSegmentComponent {

    private final ConsumerSegmentComponentImpl componentImpl;

    private Provider<ConsumerSegmentCacheImpl> cacheProvider;
    private Provider<ConsumerSegmentApiService> apiServiceProvider;
    private Provider<CountryProvider> regionalSettingsInteractorProvider;
    private Provider<ConsumerSegmentRepositoryImpl> repositoryImplProvider;
    private Provider<ConsumerSegmentRepository> repositoryProvider;

    private ConsumerSegmentComponentImpl(
        AppComponent appDependencies,
        ConsumerSegmentApiComponent consumerSegmentApiModule,
        RegionDependencies regionDependencies) {
      this.componentImpl = this;
      initialize(appDependencies, consumerSegmentApiModule, regionDependencies);
    }

    /**
     * Order matters: each provider must be assigned before it is passed to
     * ConsumerSegmentInteractorFactory.create, which keeps the provider it receives.
     */
    private void initialize(
        AppComponent appDependencies,
        ConsumerSegmentApiComponent consumerSegmentApiModule,
        RegionDependencies regionDependencies) {
      // DoubleCheck caches the first cache object, so one ConsumerSegmentCacheImpl is shared
      // within this component even though the underlying factory builds a new one on every get.
      this.cacheProvider = DoubleCheck.provider(ConsumerSegmentFactory.getInstance());
      this.apiServiceProvider =
          new ConsumerSegmentApiServiceProvider(consumerSegmentApiModule);
      this.regionalSettingsInteractorProvider =
          new RegionalSettingsInteractorProvider(regionDependencies);
      // This provider is not cached by itself: each get builds a new repository and resolves all
      // three dependencies again.
      this.repositoryImplProvider =
          ConsumerSegmentInteractorFactory.create(
              apiServiceProvider, (Provider) cacheProvider, regionalSettingsInteractorProvider);
      // Caching happens here, so the repository is built once; for example, two calls to
      // getConsumerSegmentRepository return the same instance and pull the API service and
      // CountryProvider only on the first.
      this.repositoryProvider = DoubleCheck.provider((Provider) repositoryImplProvider);
    }

    @Override
    public ConsumerSegmentRepository getConsumerSegmentRepository() {
      return repositoryProvider.get();
    }

    /**
     * Forwards to the API component on every get and throws if it returns a null service.
     */
    private static final class ConsumerSegmentApiServiceProvider
        implements Provider<ConsumerSegmentApiService> {
      private final ConsumerSegmentApiComponent segmentModule;

      ConsumerSegmentApiServiceProvider(ConsumerSegmentApiComponent segmentModule) {
        this.segmentModule = segmentModule;
      }

      @Override
      public ConsumerSegmentApiService get() {
        return Preconditions.checkNotNullFromComponent(segmentModule.getConsumerSegmentApiService());
      }
    }

    /**
     * Fetches the select-region interactor from RegionDependencies on every get and throws if it
     * is null.
     */
    private static final class RegionalSettingsInteractorProvider
        implements Provider<CountryProvider> {
      private final RegionDependencies repoModule;

      RegionalSettingsInteractorProvider(RegionDependencies repoModule) {
        this.repoModule = repoModule;
      }

      @Override
      public CountryProvider get() {
        return Preconditions.checkNotNullFromComponent(repoModule.getSelectRegionInteractor());
      }
    }
  }
}
