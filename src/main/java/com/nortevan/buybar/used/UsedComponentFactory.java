/*
 * Builds the object graph for the used tab. newFactory returns a builder whose create call
 * null-checks fourteen inputs and wraps them in a ComponentImpl. On each createPresenter call,
 * ComponentImpl assembles a new UsedBuyBarViewModel together with new UsedBuyBarInteractor,
 * CountryByCodeInteractor and ProductTemplateForceFetchInteractorImpl instances. Every value
 * pulled from a supplied component passes through checkNotNullFromComponent, so a component getter
 * that returns null makes presenter creation fail with a NullPointerException instead of passing
 * null into the view model.
 */
package com.nortevan.buybar.used;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor;
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider;
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractorImpl;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.di.ProductsSearchComponent;

public final class UsedComponentFactory {
  /**
   * Returns a new builder on each call; the builder keeps no state, so one builder can serve
   * several create calls.
   */
  public static UsedTabComponent.UsedTabComponentBuilder newFactory() {
    return new FactoryImpl();
  }

  /**
   * Each create call validates its arguments and returns a separate ComponentImpl, so two
   * components built from the same builder share nothing but the objects passed in.
   */
  private static final class FactoryImpl implements UsedTabComponent.UsedTabComponentBuilder {
    @Override
    public UsedTabComponent create(final String label, final UsedTabCoordinator stringsHolder,
        final BuyBarRepositoryProvider buyBarRepo,
        final AndroidCountryRepositoryProvider countriesRepo,
        final ProductTemplateRepoModule productTemplateRepo,
        final RegionDependencies regionalSettingsRepo,
        final AnalyticsProvider analyticsTracker, final UserRepoComponent userRepo,
        final ConsumerSegmentProvider consumerSegment, final UsedTabDependencies repository,
        final FeatureFlagComponent featureFlagComponent,
        final ProductRepoComponent productRepoComponent,
        final ProductsSearchComponent productsSearchComponent,
        final DispatcherProviderHolder dispatchers) {
      // Every input is checked before anything is built, so a null argument fails here with a
      // NullPointerException rather than later, when createPresenter first uses it.
      dagger.internal.Preconditions.checkNotNull(label);
      dagger.internal.Preconditions.checkNotNull(stringsHolder);
      dagger.internal.Preconditions.checkNotNull(buyBarRepo);
      dagger.internal.Preconditions.checkNotNull(countriesRepo);
      dagger.internal.Preconditions.checkNotNull(productTemplateRepo);
      dagger.internal.Preconditions.checkNotNull(regionalSettingsRepo);
      dagger.internal.Preconditions.checkNotNull(analyticsTracker);
      dagger.internal.Preconditions.checkNotNull(userRepo);
      dagger.internal.Preconditions.checkNotNull(consumerSegment);
      dagger.internal.Preconditions.checkNotNull(repository);
      dagger.internal.Preconditions.checkNotNull(featureFlagComponent);
      dagger.internal.Preconditions.checkNotNull(productRepoComponent);
      dagger.internal.Preconditions.checkNotNull(productsSearchComponent);
      dagger.internal.Preconditions.checkNotNull(dispatchers);
      // The arguments follow the ComponentImpl constructor's parameter order, not the order of
      // create's parameters.
      return new ComponentImpl(buyBarRepo, productTemplateRepo, userRepo, consumerSegment, analyticsTracker, repository, regionalSettingsRepo, featureFlagComponent, productRepoComponent, productsSearchComponent, countriesRepo, dispatchers, label, stringsHolder);
    }
  }

  /**
   * Holds the collaborators given to create in final fields, set once in the constructor, and
   * builds the presenter graph from them on demand.
   */
  private static final class ComponentImpl implements UsedTabComponent {
    private final ProductTemplateRepoModule productTemplateRepo;

    private final AnalyticsProvider analyticsTracker;

    private final UserRepoComponent userRepo;

    private final FeatureFlagComponent featureFlagComponent;

    private final ConsumerSegmentProvider consumerSegment;

    private final RegionDependencies regionalSettingsRepo;

    private final ProductsSearchComponent productsSearchComponent;

    private final AndroidCountryRepositoryProvider countriesRepo;

    private final UsedTabDependencies repository;

    private final DispatcherProviderHolder dispatchers;

    private final ComponentImpl componentImpl = this;

    private final UsedTabCoordinator stringsHolder;

    private final String label;

    /**
     * Each call yields a new view model with its own interactors, built depth-first: the search
     * and countries interactors are created first, then passed positionally. Each component getter
     * is wrapped in checkNotNullFromComponent, which throws NullPointerException if that getter
     * returns null.
     */
    @Override
    public UsedBuyBarViewModel createPresenter() {
      return new com.nortevan.buybar.used.UsedBuyBarViewModel(createSearchInteractor(), dagger.internal.Preconditions.checkNotNullFromComponent(analyticsTracker.getListener()), stringsHolder, dagger.internal.Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), dagger.internal.Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), dagger.internal.Preconditions.checkNotNullFromComponent(consumerSegment.getConsumerSegmentRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()), createCountriesInteractor(), dagger.internal.Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()));
    }

    /**
     * Builds the interactor that the view model receives as its first argument. The label from
     * create is passed through unchanged. The region interactor is requested again here, so both
     * this interactor and the view model get whatever getSelectRegionInteractor returns on their
     * respective calls.
     */
    private UsedBuyBarInteractor createSearchInteractor() {
      return new com.nortevan.buybar.used.UsedBuyBarInteractor(label, dagger.internal.Preconditions.checkNotNullFromComponent(repository.getBuyBarInteractor()), dagger.internal.Preconditions.checkNotNullFromComponent(repository.getCurrencyInteractor()), createTemplateInteractor(), dagger.internal.Preconditions.checkNotNullFromComponent(repository.getContentConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(productsSearchComponent.getProductsSearcher()), dagger.internal.Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()));
    }

    /**
     * Wraps the repository from countriesRepo; this runs once per createPresenter call, so each
     * view model gets its own instance.
     */
    private CountryByCodeInteractor createCountriesInteractor() {
      return new CountryByCodeInteractor(dagger.internal.Preconditions.checkNotNullFromComponent(countriesRepo.getRepository()));
    }

    /**
     * Creates a new force-fetch template interactor per call; it is used only as an argument
     * inside createSearchInteractor.
     */
    private ProductTemplateForceFetchInteractorImpl createTemplateInteractor() {
      return new ProductTemplateForceFetchInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(productTemplateRepo.getRepository()));
    }

    /**
     * Only stores references; no component method is called here, so the getters on the supplied
     * components run only when createPresenter is invoked.
     */
    private ComponentImpl(BuyBarRepositoryProvider buyBarRepoParam,
        ProductTemplateRepoModule productTemplateRepoParam,
        UserRepoComponent userRepoParam, ConsumerSegmentProvider consumerSegmentParam,
        AnalyticsProvider analyticsTrackerParam, UsedTabDependencies repositoryParam,
        RegionDependencies regionalSettingsRepoParam,
        FeatureFlagComponent featureFlagComponentParam,
        ProductRepoComponent productRepoComponentParam,
        ProductsSearchComponent productsSearchComponentParam,
        AndroidCountryRepositoryProvider countriesRepoParam,
        DispatcherProviderHolder dispatchersParam, String labelParam,
        UsedTabCoordinator stringsHolderParam) {
      this.productTemplateRepo = productTemplateRepoParam;
      this.analyticsTracker = analyticsTrackerParam;
      this.userRepo = userRepoParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.consumerSegment = consumerSegmentParam;
      this.regionalSettingsRepo = regionalSettingsRepoParam;
      this.productsSearchComponent = productsSearchComponentParam;
      this.countriesRepo = countriesRepoParam;
      this.repository = repositoryParam;
      this.dispatchers = dispatchersParam;
      this.label = labelParam;
      this.stringsHolder = stringsHolderParam;

    }
  }
}
