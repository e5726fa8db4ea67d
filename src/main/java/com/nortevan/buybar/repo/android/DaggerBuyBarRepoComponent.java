/*
 * Wires up a BuyBarRepository from three inputs: a BuyBarApiComponent, an ApiConfig and
 * RegionDependencies. The factory null-checks each input and hands them to the component, whose
 * initialize step creates one Provider per dependency; the two caches are wrapped in DoubleCheck
 * so each is created once. These providers feed BuyBarApiFactory for the remote repository and
 * BuyBarRepositoryFactory for the caching one, and the caching provider is itself wrapped in
 * DoubleCheck. As a result, getBuyBarRepository returns the same repository on every call.
 */
package com.nortevan.buybar.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.nortevan.buy.bar.BuyBarApiComponent;
import com.nortevan.buy.bar.BuyBarApiService;
import com.nortevan.buybar.repo.BuyBarRepository;
import com.nortevan.buybar.repo.android.cache.CacheEntryFactory;
import com.nortevan.buybar.repo.android.cache.CacheStoreFactory;
import com.nortevan.buybar.repo.cache.BuyBarCopyCache;
import com.nortevan.buybar.repo.cache.BuyBarDataCache;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerBuyBarRepoComponent {
  /**
   * Returns a new builder for {@link BuyBarRepoComponent}.
   */
  public static BuyBarRepoComponent.Factory builder() {
    return new BuyBarRepoComponentBuilderImpl();
  }

  private static final class BuyBarRepoComponentBuilderImpl implements
      BuyBarRepoComponent.Factory {
    @Override
    public BuyBarRepoComponent create(BuyBarApiComponent buyBarApiComponent,
        com.zenvavex.goat.api2.ApiConfig apiConfigParam,
        RegionDependencies regionalSettingsDependencies) {
      // Null inputs throw a NullPointerException here, before any provider is set up.
      dagger.internal.Preconditions.checkNotNull(buyBarApiComponent);
      dagger.internal.Preconditions.checkNotNull(apiConfigParam);
      dagger.internal.Preconditions.checkNotNull(regionalSettingsDependencies);
      return new BuyBarRepoComponentImpl(buyBarApiComponent, apiConfigParam, regionalSettingsDependencies);
    }
  }

  private static final class BuyBarRepoComponentImpl implements BuyBarRepoComponent {
    private final BuyBarRepoComponentImpl self;

    private javax.inject.Provider<BuyBarApiService> buyBarApiServiceProvider;

    private javax.inject.Provider<RemoteBuyBarRepository> buyBarApiProvider;

    private javax.inject.Provider<BuyBarDataCache> memoryCacheProvider;

    private javax.inject.Provider<BuyBarCopyCache> diskCacheProvider;

    private javax.inject.Provider<PerimeterXHandler> apiClientProvider;

    private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    private javax.inject.Provider<CountryProvider> regionalSettingsProvider;

    private javax.inject.Provider<CachingBuyBarRepository> cacheRepositoryProvider;

    private javax.inject.Provider<BuyBarRepository> repositoryProvider;

    private BuyBarRepoComponentImpl(BuyBarApiComponent buyBarApiComponent,
        com.zenvavex.goat.api2.ApiConfig apiConfigParam, RegionDependencies regionalSettingsDependencies) {
      this.self = this;
      initialize(buyBarApiComponent, apiConfigParam, regionalSettingsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyBarApiComponent buyBarApiComponent,
        final com.zenvavex.goat.api2.ApiConfig apiConfigParam,
        final RegionDependencies regionalSettingsDependencies) {
      // Setup follows the dependency order: leaf providers first, then the remote repository
      // factory that needs six of them, then the caching factory that needs the remote one.
      // Reordering would pass null providers that fail only on the first get().
      this.buyBarApiServiceProvider = new BuyBarApiProvider(buyBarApiComponent);
      // DoubleCheck makes the data cache a single instance per component. Without it,
      // CacheEntryFactory would hand out a new empty cache on each get(), and the remote and
      // caching repositories would hold different caches.
      this.memoryCacheProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) CacheEntryFactory.create());
      // The copy cache built by CacheStoreFactory is wrapped the same way, so it too is a single
      // instance per component.
      this.diskCacheProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) CacheStoreFactory.create());
      this.apiClientProvider = new BuyBarApiClientProvider(apiConfigParam);
      this.converterProvider = new BuyBarErrorConverterProvider(apiConfigParam);
      this.regionalSettingsProvider = new RegionalSettingsProvider(regionalSettingsDependencies);
      this.buyBarApiProvider = BuyBarApiFactory.create(buyBarApiServiceProvider, memoryCacheProvider, diskCacheProvider, apiClientProvider, converterProvider, regionalSettingsProvider);
      // The caching repository receives the same memoryCacheProvider and diskCacheProvider objects
      // that were passed to BuyBarApiFactory, so both layers share one pair of caches.
      this.cacheRepositoryProvider = BuyBarRepositoryFactory.create(buyBarApiProvider, memoryCacheProvider, diskCacheProvider);
      // The outer DoubleCheck limits the whole chain to one build: the first getBuyBarRepository
      // call creates the caches, the remote repository and the caching repository, and later calls
      // reuse that result. The raw cast lets the concrete-typed provider fill the interface-typed
      // field.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) cacheRepositoryProvider);
    }

    @Override
    public BuyBarRepository getBuyBarRepository() {
      return repositoryProvider.get();
    }

    private static final class BuyBarApiProvider implements javax.inject.Provider<BuyBarApiService> {
      private final BuyBarApiComponent buyBarApiComponent;

      BuyBarApiProvider(BuyBarApiComponent buyBarApiComponent) {
        this.buyBarApiComponent = buyBarApiComponent;
      }

      @Override
      public BuyBarApiService get() {
        // Reads the service from the API component on each call; a null return throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromComponent(buyBarApiComponent.getService());
      }
    }

    private static final class BuyBarApiClientProvider implements javax.inject.Provider<PerimeterXHandler> {
      private final com.zenvavex.goat.api2.ApiConfig apiConfigParam;

      BuyBarApiClientProvider(com.zenvavex.goat.api2.ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public PerimeterXHandler get() {
        // Reads the error handler from ApiConfig on each call; a null return throws.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfigParam.getPxErrorHandler());
      }
    }

    private static final class BuyBarErrorConverterProvider implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final com.zenvavex.goat.api2.ApiConfig apiConfigParam;

      BuyBarErrorConverterProvider(com.zenvavex.goat.api2.ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        // Reads the converter from error bodies to ErrorResponse2 on each call; a null return
        // throws.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfigParam.getErrorConverter());
      }
    }

    private static final class RegionalSettingsProvider implements javax.inject.Provider<CountryProvider> {
      private final RegionDependencies regionalSettingsComponent;

      RegionalSettingsProvider(RegionDependencies regionalSettingsComponent) {
        this.regionalSettingsComponent = regionalSettingsComponent;
      }

      @Override
      public CountryProvider get() {
        // The country provider comes from getSelectRegionInteractor on the regional dependencies,
        // read on each call; a null return throws.
        return dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettingsComponent.getSelectRegionInteractor());
      }
    }
  }
}
