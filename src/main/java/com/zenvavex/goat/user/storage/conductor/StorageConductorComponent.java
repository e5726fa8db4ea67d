/*
 * Wires the storage screen's objects by hand, in the shape of a Dagger component. builder()
 * returns a factory whose create() null-checks every argument and stores the arguments in a
 * StorageComponentImpl. presenter() then builds a StoragePageStore around a newly built
 * StoragePresenter, which gets nine interactors: eight over the owns repository and one over the
 * user repository. The component keeps no built objects, so each presenter() call makes a whole
 * new graph. attachController writes the configured name into a controller.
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

public final class StorageConductorComponent {
  /**
   * Each call returns a new, stateless builder; a component exists only once create() receives all
   * eleven arguments.
   */
  public static StorageComponent.Factory builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements StorageComponent.Factory {
    @Override
    public StorageComponent create(ProductNavigator storageView,
        StorageProductCategory category, String key, AnalyticsProvider analyticsProvider,
        CurrencyRepoProvider currencyRepoProvider, FeatureFlagComponent featureFlagComponent,
        OwnsRepositoryProvider ownsRepositoryProvider, RepoProvider repoProvider,
        UserRepoComponent userRepoComponent, AppConfig appConfig,
        RegionDependencies regionDependencies) {
      // Every argument is checked up front, so a null fails here with a NullPointerException and
      // not later inside presenter() or an interactor.
      Preconditions.checkNotNull(storageView);
      Preconditions.checkNotNull(category);
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(analyticsProvider);
      Preconditions.checkNotNull(currencyRepoProvider);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(ownsRepositoryProvider);
      Preconditions.checkNotNull(repoProvider);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(appConfig);
      Preconditions.checkNotNull(regionDependencies);
      // The constructor takes the upstream dependencies first and then storageView, category and
      // key, an order different from create()'s, so both lists must change together when a
      // parameter is added or moved.
      return new StorageComponentImpl(analyticsProvider, currencyRepoProvider, featureFlagComponent, ownsRepositoryProvider, repoProvider, userRepoComponent, appConfig, regionDependencies, storageView, category, key);
    }
  }

  /**
   * Holds only what create() passed in; each provide method fetches from these dependencies on
   * demand, so repeated calls share no interactors or presenters.
   */
  private static final class StorageComponentImpl implements StorageComponent {
    private final OwnsRepositoryProvider ownsRepositoryProvider;

    private final CurrencyRepoProvider currencyRepoProvider;

    private final FeatureFlagComponent featureFlagComponent;

    private final AnalyticsProvider analyticsProvider;

    private final UserRepoComponent userRepoComponent;

    private final RepoProvider repoProvider;

    private final AppConfig appConfig;

    private final RegionDependencies regionDependencies;

    private final ProductNavigator storageView;

    private final StorageProductCategory category;

    private final String key;

    private final StorageComponentImpl storageComponentImpl = this;

    private StorageComponentImpl(AnalyticsProvider analyticsProviderParam,
        CurrencyRepoProvider currencyRepoProviderParam, FeatureFlagComponent featureFlagComponentParam,
        OwnsRepositoryProvider ownsRepositoryProviderParam, RepoProvider repoProviderParam,
        UserRepoComponent userRepoComponentParam, AppConfig appConfigParam,
        RegionDependencies regionDependenciesParam, ProductNavigator storageViewParam,
        StorageProductCategory categoryParam, String keyParam) {

      this.ownsRepositoryProvider = ownsRepositoryProviderParam;
      this.currencyRepoProvider = currencyRepoProviderParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.userRepoComponent = userRepoComponentParam;
      this.repoProvider = repoProviderParam;
      this.storageView = storageViewParam;
      this.analyticsProvider = analyticsProviderParam;
      this.appConfig = appConfigParam;
      this.regionDependencies = regionDependenciesParam;
      this.category = categoryParam;
      this.key = keyParam;
    }

    @Override
    public StoragePageStore presenter() {
      // Builds a new StoragePageStore on each call. key and storageView come straight from
      // create(). The analytics listener, feature-flag manager, config value and region interactor
      // are pulled from their components, and a null from any of them throws here. The scheduler
      // comes from the static ProvidedSchedulerProvider, not from an argument.
      return new StoragePageStore(key, providePresenter(), storageView, Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), ProvidedSchedulerProvider.provideScheduler(), Preconditions.checkNotNullFromComponent(appConfig.getConfigValue()), Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor()));
    }

    @Override
    public void attachController(StorageController storageController) {
      // The controller is changed in place, so the instance returned by injectStorage is not
      // needed.
      injectStorage(storageController);
    }

    private StorageController injectStorage(StorageController instance) {
      // The name is read from appConfig at the moment of injection, and a null name throws instead
      // of being stored.
      StorageMembersInjector.injectName(instance, Preconditions.checkNotNullFromComponent(appConfig.getName()));
      return instance;
    }

    private StoragePresenter providePresenter() {
      // Arguments must follow the StoragePresenter constructor order, with category first.
      // featureFlagManager() is called here separately from presenter(), so the store and the
      // presenter each receive what that component returns at their own call.
      return new StoragePresenter(category, provideSearchOwnsInteractor(), provideGetOwnInteractor(), provideListingPriceInteractor(), provideSyncOwnsInteractor(), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), provideObserveProductsInteractor(), provideUserInteractor(), provideObserveOwnIdsInteractor(), provideUpdateProductInteractor(), provideRefreshOwnsInteractor(), Preconditions.checkNotNullFromComponent(repoProvider.getRepository()), Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepository()));
    }

    private SearchOwnsInteractorImpl provideSearchOwnsInteractor() {
      // Like the other owns interactors below, this one asks ownsRepositoryProvider for the
      // repository on every build. Whether all eight share one repository depends on that
      // provider, and a null repository throws here.
      return new SearchOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private ListingPriceInteractorImpl provideListingPriceInteractor() {
      return new ListingPriceInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private ObserveOwnIdsInteractorImpl provideObserveOwnIdsInteractor() {
      return new ObserveOwnIdsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private UserResultInteractorImpl provideUserInteractor() {
      // The only interactor built over the user repository and not the owns repository.
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    private RefreshOwnsInteractorImpl provideRefreshOwnsInteractor() {
      return new RefreshOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private ObserveProductsInteractorImpl provideObserveProductsInteractor() {
      return new ObserveProductsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private SyncOwnsInteractorImpl provideSyncOwnsInteractor() {
      return new SyncOwnsInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private UpdateProductInteractorImpl provideUpdateProductInteractor() {
      return new UpdateProductInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }

    private GetOwnInteractorImpl provideGetOwnInteractor() {
      return new GetOwnInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepositoryProvider.ownsRepository()));
    }
  }
}
