/*
 * Builds StorageConductorComponent2 instances: factory() hands out a Factory, whose create
 * null-checks eleven inputs and stores them in StorageConductorComponent2Impl. The Impl resolves
 * nothing up front. Each presenter() call pulls the analytics listener, feature flag manager,
 * config values, region interactor, owns and user repositories, size repository and currency repo
 * from the stored components and wires them into a StoragePageStore. presenter() and
 * attachController share no mutable state, so they may be called in either order. A component that
 * returns null makes the call needing it throw NullPointerException, not create.
 */
package com.zenvavex.goat.user.storage.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.owns.interactor.GetOwnInteractorImpl;
import com.zenvavex.goat.owns.interactor.ListingPriceInteractorImpl;
import com.zenvavex.goat.owns.interactor.ObserveOwnIdsInteractorImpl;
import com.zenvavex.goat.owns.interactor.ObserveProductsInteractorImpl;
import com.zenvavex.goat.owns.interactor.RefreshOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.SearchOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.SyncOwnsInteractorImpl;
import com.zenvavex.goat.owns.interactor.UpdateProductInteractorImpl;
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.storage.models.StorageProductCategory;
import com.zenvavex.goat.user.storage.presentation.ProductNavigator;
import com.zenvavex.goat.user.storage.presentation.StoragePageStore;
import com.zenvavex.goat.user.storage.presentation.StoragePresenter;
import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;
import dagger.internal.Preconditions;

/**
 * Written by hand in place of Dagger's generated component for StorageConductorComponent2,
 * following the first commit's StorageConductorComponent. Every presenter() call builds a new
 * StoragePageStore over a new StoragePresenter.
 */
public final class DaggerStorageConductorComponent2 {
  /**
   * The constructor is private and empty, so the class is never instantiated; it is only an entry
   * point for factory().
   */
  private DaggerStorageConductorComponent2() {
  }

  /**
   * Each call returns a new Factory that holds no state, so keeping one or calling this each time
   * has the same effect.
   */
  public static StorageConductorComponent2.Factory factory() {
    return new Factory();
  }

  /**
   * Create only checks and forwards; the Factory keeps no reference to the components it receives.
   */
  private static final class Factory implements StorageConductorComponent2.Factory {
    @Override
    public StorageConductorComponent2 create(ProductNavigator pageCoordinator,
        StorageProductCategory productCategory, String tabTitle,
        AnalyticsProvider analyticsComponent, CurrencyRepoProvider currenciesComponent,
        FeatureFlagComponent featureFlagComponent, OwnsRepositoryProvider ownsRepoComponent,
        RepoProvider sizesComponent, UserRepoComponent userRepoComponent, AppConfig configComponent,
        RegionDependencies regionalSettingsRepoComponent) {
      // Every argument is checked before any is stored, so a null input throws
      // NullPointerException from create and no partly built component is returned.
      Preconditions.checkNotNull(pageCoordinator);
      Preconditions.checkNotNull(productCategory);
      Preconditions.checkNotNull(tabTitle);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(currenciesComponent);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(ownsRepoComponent);
      Preconditions.checkNotNull(sizesComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(regionalSettingsRepoComponent);
      // Passes the same eleven values in the same order that create received them.
      return new StorageConductorComponent2Impl(pageCoordinator, productCategory, tabTitle,
          analyticsComponent, currenciesComponent, featureFlagComponent, ownsRepoComponent,
          sizesComponent, userRepoComponent, configComponent, regionalSettingsRepoComponent);
    }
  }

  /**
   * Holds the inputs unchanged and derives nothing from them at construction; every lookup happens
   * inside presenter() or attachController.
   */
  private static final class StorageConductorComponent2Impl implements StorageConductorComponent2 {
    /**
     * This goes only into StoragePageStore, as its third argument.
     */
    private final ProductNavigator pageCoordinator;

    /**
     * This goes only into StoragePresenter, as its first argument.
     */
    private final StorageProductCategory productCategory;

    /**
     * This is passed straight to each StoragePageStore as its first argument; StoragePresenter
     * never sees it.
     */
    private final String tabTitle;

    private final AnalyticsProvider analyticsComponent;

    private final CurrencyRepoProvider currenciesComponent;

    /**
     * featureFlagManager() is read twice per presenter() call, once for the store and once for the
     * presenter.
     */
    private final FeatureFlagComponent featureFlagComponent;

    /**
     * ownsRepository() is called eight times per presenter() call, once per owns interactor;
     * whether those calls return one repository depends on this provider.
     */
    private final OwnsRepositoryProvider ownsRepoComponent;

    /**
     * Its repository becomes the presenter's twelfth argument, just before the currency repo.
     */
    private final RepoProvider sizesComponent;

    private final UserRepoComponent userRepoComponent;

    /**
     * Supplies the alias deep-link scheme to each store and the alias package name to each
     * attached controller.
     */
    private final AppConfig configComponent;

    private final RegionDependencies regionalSettingsRepoComponent;

    private StorageConductorComponent2Impl(ProductNavigator pageCoordinator,
        StorageProductCategory productCategory, String tabTitle,
        AnalyticsProvider analyticsComponent, CurrencyRepoProvider currenciesComponent,
        FeatureFlagComponent featureFlagComponent, OwnsRepositoryProvider ownsRepoComponent,
        RepoProvider sizesComponent, UserRepoComponent userRepoComponent, AppConfig configComponent,
        RegionDependencies regionalSettingsRepoComponent) {
      this.pageCoordinator = pageCoordinator;
      this.productCategory = productCategory;
      this.tabTitle = tabTitle;
      this.analyticsComponent = analyticsComponent;
      this.currenciesComponent = currenciesComponent;
      this.featureFlagComponent = featureFlagComponent;
      this.ownsRepoComponent = ownsRepoComponent;
      this.sizesComponent = sizesComponent;
      this.userRepoComponent = userRepoComponent;
      this.configComponent = configComponent;
      this.regionalSettingsRepoComponent = regionalSettingsRepoComponent;
    }

    @Override
    public StoragePageStore presenter() {
      // Java evaluates these arguments left to right, so the presenter is fully built before the
      // listener and the other store lookups run. The scheduler comes from the static
      // ProvidedSchedulerProvider, not from a stored component.
      return new StoragePageStore(tabTitle, storagePresenter(), pageCoordinator,
          Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()),
          Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()),
          ProvidedSchedulerProvider.provideScheduler(),
          Preconditions.checkNotNullFromComponent(configComponent.getAliasDeeplinkScheme()),
          Preconditions.checkNotNullFromComponent(regionalSettingsRepoComponent.getSelectRegionInteractor()));
    }

    /**
     * Has no link to presenter(): the controller gets its alias package name even if no store was
     * built, and a null from the config throws before the setter runs.
     */
    @Override
    public void attachController(StorageController controller) {
      // The alias package name is read from the config when the controller is attached.
      controller.setAliasPackageName(Preconditions.checkNotNullFromComponent(configComponent.getAliasPackageName()));
    }

    /**
     * Creates eight owns interactors and one user interactor; because the presenter is new on each
     * call, no two stores share a presenter object.
     */
    private StoragePresenter storagePresenter() {
      // Argument order follows the StoragePresenter constructor.
      return new StoragePresenter(productCategory,
          new SearchOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new ObserveProductsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new ObserveOwnIdsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new RefreshOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()),
          new SyncOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository())),
          new ListingPriceInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new UpdateProductInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          new GetOwnInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepoComponent.ownsRepository())),
          Preconditions.checkNotNullFromComponent(sizesComponent.getRepository()),
          Preconditions.checkNotNullFromComponent(currenciesComponent.getCurrencyRepo()));
    }
  }
}
