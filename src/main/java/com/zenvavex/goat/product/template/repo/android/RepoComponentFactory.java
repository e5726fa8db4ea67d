/*
 * Hand-written Dagger component that wires the product template repository. create() on the inner
 * factory rejects any null input component. RepoComponentImpl.initialize then builds providers in
 * dependency order. API services and the country source are read lazily from the outer components
 * and feed the points and remote repo factories. Those feed ProductRepoFactory together with a
 * single cache instance. getRepository() returns a CachingProductTemplateRepo held behind
 * DoubleCheck, so repeated calls on one component return the same repo and cache.
 */
package com.zenvavex.goat.product.template.repo.android;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.product.template.api.PointsApiComponentBase;
import com.zenvavex.goat.product.template.api.PointsApiService;
import com.zenvavex.goat.product.template.api.ProductTemplateApiComponentBase;
import com.zenvavex.goat.product.template.api.ProductTemplateApiService;
import com.zenvavex.goat.product.template.repo.android.cache.InMemoryProductTemplateCache;
import com.zenvavex.goat.product.template.repo.android.cache.ProductCacheFactory;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepoComponentFactory {
  public static ProductTemplateRepoComponent.Factory create() {
    return new RepoComponentFactoryImpl();
  }

  /**
   * Checks all four arguments before constructing anything, so a null component throws
   * NullPointerException here rather than later during a lookup.
   */
  private static final class RepoComponentFactoryImpl implements ProductTemplateRepoComponent.Factory {
    @Override
    public ProductTemplateRepoComponent create(AppComponent appComponent,
        ProductTemplateApiComponentBase productTemplateApiComponent,
        PointsApiComponentBase pointsApiComponent, RegionDependencies regionalSettingsRepoComponent) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(productTemplateApiComponent);
      Preconditions.checkNotNull(pointsApiComponent);
      Preconditions.checkNotNull(regionalSettingsRepoComponent);
      return new RepoComponentImpl(appComponent, productTemplateApiComponent, pointsApiComponent, regionalSettingsRepoComponent);
    }
  }

  private static final class RepoComponentImpl implements ProductTemplateRepoComponent {
    private final RepoComponentImpl repoComponentImpl = this;

    private Provider<PointsApiService> pointsApiServiceProvider;

    private Provider<DataScienceProductTemplateRepo> pointsRepoProvider;

    private Provider<ProductTemplateApiService> productTemplateApiServiceProvider;

    private Provider<CountryProvider> regionalSettingsProvider;

    private Provider<RemoteProductTemplateRepo> productTemplateRepoProvider;

    private Provider<CachingProductTemplateRepo> productRepoProvider;

    /**
     * DoubleCheck-wrapped, so this component creates at most one InMemoryProductTemplateCache and
     * creates it lazily on first use.
     */
    private Provider<InMemoryProductTemplateCache> cacheProvider;

    /**
     * Exposes the caching repo through the ProductTemplateRepository interface, which is the type
     * getRepository() returns.
     */
    private Provider<ProductTemplateRepository> repoProvider;

    private RepoComponentImpl(AppComponent appComponent,
        ProductTemplateApiComponentBase productTemplateApiComponent,
        PointsApiComponentBase pointsApiComponent, RegionDependencies regionalSettingsRepoComponent) {

      initialize(appComponent, productTemplateApiComponent, pointsApiComponent, regionalSettingsRepoComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent,
        final ProductTemplateApiComponentBase productTemplateApiComponent,
        final PointsApiComponentBase pointsApiComponent, final RegionDependencies regionalSettingsRepoComponent) {
      // Assignment order matters, because each factory captures the provider field's current value
      // at create time; a provider assigned after its consumer would be captured as null.
      this.cacheProvider = DoubleCheck.provider(ProductCacheFactory.getInstance());
      // These three adapters hold references to the outer components and fetch a dependency only
      // when get() runs, not while wiring.
      this.pointsApiServiceProvider = new PointsApiServiceProvider(pointsApiComponent);
      this.pointsRepoProvider = PointsRepoFactory.create(pointsApiServiceProvider);
      this.productTemplateApiServiceProvider = new ProductTemplateApiServiceProvider(productTemplateApiComponent);
      this.regionalSettingsProvider = new RegionalSettingsInteractorProvider(regionalSettingsRepoComponent);
      this.productTemplateRepoProvider = ProductTemplateRepoFactory.create(productTemplateApiServiceProvider, regionalSettingsProvider, SchedulerProvider.create());
      // The raw cast lets the InMemoryProductTemplateCache provider stand in for a
      // ProductTemplateCache provider; it is unchecked, so it only works while
      // InMemoryProductTemplateCache is a ProductTemplateCache.
      this.productRepoProvider = ProductRepoFactory.create(pointsRepoProvider, productTemplateRepoProvider, (Provider) cacheProvider);
      // DoubleCheck builds the whole chain on the first get() and returns that same instance
      // afterwards; the raw cast widens it to ProductTemplateRepository.
      this.repoProvider = DoubleCheck.provider((Provider) productRepoProvider);
    }

    @Override
    public ProductTemplateRepository getRepository() {
      // Nothing but provider objects exists before the first call here; this call triggers
      // construction of the repos, services and cache.
      return repoProvider.get();
    }

    /**
     * Each adapter re-reads its service from the outer component on every get() and throws if the
     * component returns null.
     */
    private static final class PointsApiServiceProvider implements Provider<PointsApiService> {
      private final PointsApiComponentBase pointsApiComponentBase;

      PointsApiServiceProvider(PointsApiComponentBase pointsApiComponentBase) {
        this.pointsApiComponentBase = pointsApiComponentBase;
      }

      @Override
      public PointsApiService get() {
        return Preconditions.checkNotNullFromComponent(pointsApiComponentBase.getPointsApiService());
      }
    }

    private static final class ProductTemplateApiServiceProvider implements Provider<ProductTemplateApiService> {
      private final ProductTemplateApiComponentBase productTemplateApiComponentBase;

      ProductTemplateApiServiceProvider(ProductTemplateApiComponentBase productTemplateApiComponentBase) {
        this.productTemplateApiComponentBase = productTemplateApiComponentBase;
      }

      @Override
      public ProductTemplateApiService get() {
        return Preconditions.checkNotNullFromComponent(productTemplateApiComponentBase.getProductTemplateApiService());
      }
    }

    private static final class RegionalSettingsInteractorProvider implements Provider<CountryProvider> {
      private final RegionDependencies regionDependencies;

      RegionalSettingsInteractorProvider(RegionDependencies regionDependencies) {
        this.regionDependencies = regionDependencies;
      }

      @Override
      public CountryProvider get() {
        // The country source is the select-region interactor from RegionDependencies.
        return Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor());
      }
    }
  }
}
