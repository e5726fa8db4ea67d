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

/**
 * Wires a BuyBarRepository from the buy-bar API component, an ApiConfig and the region
 * dependencies. Each component instance owns its own provider graph.
 */
public final class DaggerBuyBarRepoComponent {
  /**
   * Returns a new builder for {@link BuyBarRepoComponent}.
   */
  public static BuyBarRepoComponent.Factory builder() {
    // Despite its name, this returns the Factory, and a new one on each call.
    return new BuyBarRepoComponentBuilderImpl();
  }

  private static final class BuyBarRepoComponentBuilderImpl implements
      BuyBarRepoComponent.Factory {
    @Override
    public BuyBarRepoComponent create(BuyBarApiComponent buyBarApiComponent,
        com.zenvavex.goat.api2.ApiConfig apiConfigParam,
        RegionDependencies regionalSettingsDependencies) {
      // All three inputs pass through f.b before the component is constructed.
      dagger.internal.f.b(buyBarApiComponent);
      dagger.internal.f.b(apiConfigParam);
      dagger.internal.f.b(regionalSettingsDependencies);
      return new BuyBarRepoComponentImpl(buyBarApiComponent, apiConfigParam, regionalSettingsDependencies);
    }
  }

  private static final class BuyBarRepoComponentImpl implements BuyBarRepoComponent {
    private final BuyBarRepoComponentImpl self;

    private javax.inject.a<BuyBarApiService> buyBarApiServiceProvider;

    private javax.inject.a<RemoteBuyBarRepository> buyBarApiProvider;

    private javax.inject.a<BuyBarDataCache> memoryCacheProvider;

    private javax.inject.a<BuyBarCopyCache> diskCacheProvider;

    private javax.inject.a<PerimeterXHandler> apiClientProvider;

    private javax.inject.a<Converter<ResponseBody, ErrorResponse2>> converterProvider;

    private javax.inject.a<CountryProvider> regionalSettingsProvider;

    private javax.inject.a<CachingBuyBarRepository> cacheRepositoryProvider;

    private javax.inject.a<BuyBarRepository> repositoryProvider;

    private BuyBarRepoComponentImpl(BuyBarApiComponent buyBarApiComponent,
        com.zenvavex.goat.api2.ApiConfig apiConfigParam, RegionDependencies regionalSettingsDependencies) {
      this.self = this;
      initialize(buyBarApiComponent, apiConfigParam, regionalSettingsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyBarApiComponent buyBarApiComponent,
        final com.zenvavex.goat.api2.ApiConfig apiConfigParam,
        final RegionDependencies regionalSettingsDependencies) {
      // Leaf providers are assigned first. BuyBarApiFactory.create and
      // BuyBarRepositoryFactory.create keep the references they receive, so any provider assigned
      // after them would reach them as null.
      this.buyBarApiServiceProvider = new BuyBarApiProvider(buyBarApiComponent);
      // Each cache provider is wrapped once by c.b. The same wrapped objects are then handed to
      // both factories below.
      this.memoryCacheProvider = dagger.internal.c.b(CacheEntryFactory.create());
      this.diskCacheProvider = dagger.internal.c.b(CacheStoreFactory.create());
      this.apiClientProvider = new BuyBarApiClientProvider(apiConfigParam);
      this.converterProvider = new BuyBarErrorConverterProvider(apiConfigParam);
      this.regionalSettingsProvider = new RegionalSettingsProvider(regionalSettingsDependencies);
      this.buyBarApiProvider = BuyBarApiFactory.create(buyBarApiServiceProvider, memoryCacheProvider, diskCacheProvider, apiClientProvider, converterProvider, regionalSettingsProvider);
      // This must come after buyBarApiProvider is assigned, because it is this factory's first
      // argument.
      this.cacheRepositoryProvider = BuyBarRepositoryFactory.create(buyBarApiProvider, memoryCacheProvider, diskCacheProvider);
      this.repositoryProvider = dagger.internal.c.b(cacheRepositoryProvider);
    }

    @Override
    public BuyBarRepository getBuyBarRepository() {
      // Calls go through repositoryProvider, which is the c.b wrapper around
      // cacheRepositoryProvider.
      return repositoryProvider.get();
    }

    private static final class BuyBarApiProvider implements javax.inject.a<BuyBarApiService> {
      private final BuyBarApiComponent buyBarApiComponent;

      BuyBarApiProvider(BuyBarApiComponent buyBarApiComponent) {
        this.buyBarApiComponent = buyBarApiComponent;
      }

      @Override
      public BuyBarApiService get() {
        return dagger.internal.f.d(buyBarApiComponent.getService());
      }
    }

    private static final class BuyBarApiClientProvider implements javax.inject.a<PerimeterXHandler> {
      private final com.zenvavex.goat.api2.ApiConfig apiConfigParam;

      BuyBarApiClientProvider(com.zenvavex.goat.api2.ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public PerimeterXHandler get() {
        return dagger.internal.f.d(apiConfigParam.getPxErrorHandler());
      }
    }

    private static final class BuyBarErrorConverterProvider implements javax.inject.a<Converter<ResponseBody, ErrorResponse2>> {
      private final com.zenvavex.goat.api2.ApiConfig apiConfigParam;

      BuyBarErrorConverterProvider(com.zenvavex.goat.api2.ApiConfig apiConfigParam) {
        this.apiConfigParam = apiConfigParam;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return dagger.internal.f.d(apiConfigParam.getErrorConverter());
      }
    }

    /**
     * Yields the CountryProvider returned by getSelectRegionInteractor, read again on each get().
     */
    private static final class RegionalSettingsProvider implements javax.inject.a<CountryProvider> {
      private final RegionDependencies regionalSettingsComponent;

      RegionalSettingsProvider(RegionDependencies regionalSettingsComponent) {
        this.regionalSettingsComponent = regionalSettingsComponent;
      }

      @Override
      public CountryProvider get() {
        return dagger.internal.f.d(regionalSettingsComponent.getSelectRegionInteractor());
      }
    }
  }
}
