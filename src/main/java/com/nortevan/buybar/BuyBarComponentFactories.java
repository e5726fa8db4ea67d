/*
 * Builds the buy bar's dependency graph from the caller's page arguments and nine upstream
 * components. builder() returns a creator whose create null-checks the required inputs and
 * constructs BuyBarComponentImpl. That constructor copies the inputs into final fields and then
 * calls initialize, which sets up four memoized size-watcher providers. Those four watchers are
 * shared: the view model built by createPresenter and the four size getters receive the same
 * instances. The other getters and helpers build a new object on each call, reading the upstream
 * components at that moment.
 */
package com.nortevan.buybar;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor;
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractorImpl;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.interactor.UserResultInteractor;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.buybar.newtab.BFSelectedSizeWatcher;
import com.nortevan.buybar.newtab.BFSelectedSizeWatcherImpl;
import com.nortevan.buybar.newtab.FloatSelectedSizeWatcher;
import com.nortevan.buybar.newtab.NewTabFeatureProvider;
import com.nortevan.buybar.newtab.NewTabStateProvider;
import com.nortevan.buybar.newtab.SelectedSizeWatcherRelay;
import com.nortevan.buybar.newtab.SizeSource;
import com.nortevan.buybar.offer.OfferFactory;
import com.nortevan.buybar.offer.SizeSelectionDelegate;
import com.nortevan.buybar.offer.SizeSelectionWatcher;
import com.nortevan.buybar.offer.SizeSelectionWatcherImpl;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;
import com.nortevan.buybar.used.ProductsFactory;
import com.nortevan.buybar.used.SizeSelectionChannel;
import com.nortevan.currency.v2.interactor.CurrencyInteractor;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.size.conversion.interactor.SizeConversionInteractorImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuyBarComponentFactories {
  /**
   * Returns a new creator on each call. The creator holds no state, so any instance behaves the
   * same.
   */
  public static BuyBarComponent.BuyBarCreator builder() {
    return new BuyBarBuilderImpl();
  }

  private static final class BuyBarBuilderImpl implements BuyBarComponent.BuyBarCreator {
    /**
     * A null required argument throws NullPointerException before anything is built.
     * productUrlKey, attributionId, skuToSelect, openedFrom and analyticsSlugValue are not checked
     * and may be null. The constructor takes its arguments in a different order from this
     * signature, so a new parameter has to be placed correctly in both lists.
     */
    @Override
    public BuyBarComponent create(String productTemplateSlug, String productUrlKey,
        String attributionId, String skuToSelect, String openedFrom,
        BuyBarPageListener buyBarPageListener, BuyBarCallbacks buyBarNavigationCallbacks,
        String analyticsSlugValue, boolean fetchExperiments, ShoeCondition shoeCondition,
        BuyBarRepositoryProvider buyBarRepoComponent,
        BuyBarStoreProvider regionalSettingsComponent,
        RegionDependencies buyBarRegionalSettingsModule, AnalyticsProvider analyticsComponent,
        PromoCodeRepositoryProvider promocodeComponent,
        ProductTemplateRepoModule productTemplateComponent, UserRepoComponent userRepoComponent,
        ActiveDropApiComponent activeDropComponent, AppComponent appComponent) {
      Preconditions.checkNotNull(productTemplateSlug);
      Preconditions.checkNotNull(buyBarPageListener);
      Preconditions.checkNotNull(buyBarNavigationCallbacks);
      Preconditions.checkNotNull(fetchExperiments);
      Preconditions.checkNotNull(shoeCondition);
      Preconditions.checkNotNull(buyBarRepoComponent);
      Preconditions.checkNotNull(regionalSettingsComponent);
      Preconditions.checkNotNull(buyBarRegionalSettingsModule);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(promocodeComponent);
      Preconditions.checkNotNull(productTemplateComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(activeDropComponent);
      Preconditions.checkNotNull(appComponent);
      return new BuyBarComponentImpl(buyBarRepoComponent, regionalSettingsComponent, promocodeComponent, analyticsComponent, productTemplateComponent, buyBarRegionalSettingsModule, userRepoComponent, activeDropComponent, appComponent, productTemplateSlug, productUrlKey, attributionId, skuToSelect, openedFrom, buyBarPageListener, buyBarNavigationCallbacks, analyticsSlugValue, fetchExperiments, shoeCondition);
    }
  }

  /**
   * Holds the caller's arguments and the upstream components as final fields. The helper methods
   * below read these fields on each call instead of caching what they build.
   */
  private static final class BuyBarComponentImpl implements BuyBarComponent {
    private final BuyBarComponentImpl componentImpl = this;

    private final String productTemplateSlug;

    private final BuyBarRepositoryProvider buyBarRepoComponent;

    private final PromoCodeRepositoryProvider promocodeComponent;

    private final ProductTemplateRepoModule productTemplateComponent;

    private final AnalyticsProvider analyticsComponent;

    private final RegionDependencies buyBarRegionalSettingsModule;

    private final UserRepoComponent userRepoComponent;

    private final ActiveDropApiComponent activeDropComponent;

    private final ShoeCondition shoeCondition;

    private final AppComponent appComponent;

    private final BuyBarPageListener buyBarPageListener;

    private final BuyBarCallbacks buyBarNavigationCallbacks;

    private final String productUrlKey;

    private final BuyBarStoreProvider regionalSettingsComponent;

    /**
     * These four providers are assigned in initialize rather than declared final. Each one wraps
     * its factory in DoubleCheck, so the first get creates the watcher and every later get returns
     * that instance.
     */
    private Provider<FloatSelectedSizeWatcher> newTabPresenterProvider;

    private Provider<BFSelectedSizeWatcherImpl> newTabViewProvider;

    private Provider<SizeSelectionChannel> usedPresenterProvider;

    private Provider<SizeSelectionWatcherImpl> offerPresenterProvider;

    private final String analyticsSlugValue;

    private final Boolean fetchExperiments;

    /**
     * Builds a new ActiveDropRepository from the active drop API service and from the app
     * component's ApiV2 and error converter.
     */
    private ActiveDropRepository createActiveDropInteractor() {
      return new ActiveDropRepository(Preconditions.checkNotNullFromComponent(activeDropComponent.getActiveDropApiService()), Preconditions.checkNotNullFromComponent(appComponent.getApiV2()), Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    /**
     * Each call creates two new objects: a fresh ActiveDropRepository inside a fresh
     * ActiveDropRepositoryImpl.
     */
    private ActiveDropRepositoryImpl createActiveDropFeature() {
      return new ActiveDropRepositoryImpl(createActiveDropInteractor());
    }

    /**
     * Each call makes a new delegate, but the watcher inside it comes from offerPresenterProvider,
     * so it is the same object that getSizeWatcher returns.
     */
    private SizeSelectionDelegate createOfferInteractor() {
      return new SizeSelectionDelegate(offerPresenterProvider.get());
    }

    /**
     * Follows the same pattern with the used-tab class of the same name; the watcher it wraps is
     * the shared one that getContentConfig returns.
     */
    private com.nortevan.buybar.used.SizeSelectionDelegate createUsedInteractor() {
      return new com.nortevan.buybar.used.SizeSelectionDelegate(usedPresenterProvider.get());
    }

    /**
     * Assembles the bundle that createPresenter passes into the view model. It combines seven
     * helpers built here with the promo code repository, the sheet store and the select-region
     * interactor taken from upstream components, plus the slug, analytics slug, fetchExperiments
     * and shoeCondition. The argument order must match BuyBarViewModel2's constructor.
     */
    private BuyBarViewModel2 createProductTemplateInteractorBundle() {
      return new BuyBarViewModel2(productTemplateSlug, analyticsSlugValue, createProductTemplateInteractor(), createPreferencesInteractor(), createCountdownInteractor(), createUserInteractor(), Preconditions.checkNotNullFromComponent(promocodeComponent.getPromoCodeRepository()), createCurrencyInteractor(), Preconditions.checkNotNullFromComponent(regionalSettingsComponent.getSheetStore()), createSizeConversionInteractor(), createActiveDropFeature(), fetchExperiments, shoeCondition, Preconditions.checkNotNullFromComponent(buyBarRegionalSettingsModule.getSelectRegionInteractor()));
    }

    /**
     * This helper and createCountdownInteractor both wrap whatever
     * buyBarRepoComponent.getBuyBarRepository() returns at call time, each in a new object.
     */
    private BuyBarDataServiceImpl createPreferencesInteractor() {
      return new BuyBarDataServiceImpl(Preconditions.checkNotNullFromComponent(buyBarRepoComponent.getBuyBarRepository()));
    }

    /**
     * Each single-dependency helper passes one upstream getter's result through
     * checkNotNullFromComponent, which throws NullPointerException on null, and wraps that result
     * in a new object.
     */
    private SizeConversionInteractorImpl createSizeConversionInteractor() {
      return new SizeConversionInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.getSizeConversionRepository()));
    }

    private CurrencyInteractorImpl createCurrencyInteractor() {
      return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository()));
    }

    private HighestOfferServiceImpl createCountdownInteractor() {
      return new HighestOfferServiceImpl(Preconditions.checkNotNullFromComponent(buyBarRepoComponent.getBuyBarRepository()));
    }

    /**
     * Combines the two new-tab watchers. Both come from memoized providers, so the relay holds the
     * same instances that getSizeSource and getTemplateProvider return.
     */
    private SelectedSizeWatcherRelay createNewTabPresenter() {
      return new SelectedSizeWatcherRelay(newTabPresenterProvider.get(), newTabViewProvider.get());
    }

    private CountryByCodeInteractor createCountriesInteractor() {
      return new CountryByCodeInteractor(Preconditions.checkNotNullFromComponent(appComponent.getCountryRepository()));
    }

    private ProductTemplateForceFetchInteractorImpl createProductTemplateInteractor() {
      return new ProductTemplateForceFetchInteractorImpl(Preconditions.checkNotNullFromComponent(productTemplateComponent.getRepository()));
    }

    private UserResultInteractorImpl createUserInteractor() {
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    /**
     * Runs once, as the last step of the constructor. It creates the four memoized watcher
     * providers that the size getters and the presenter helpers read.
     */
    private void initialize(final BuyBarRepositoryProvider buyBarRepoComponent,
        final BuyBarStoreProvider regionalSettingsComponent,
        final PromoCodeRepositoryProvider promocodeComponent, final AnalyticsProvider analyticsComponent,
        final ProductTemplateRepoModule productTemplateComponent,
        final RegionDependencies buyBarRegionalSettingsModule, final UserRepoComponent userRepoComponent,
        final ActiveDropApiComponent activeDropComponent, final AppComponent appComponent,
        String productTemplateSlug, String productUrlKey, String attributionId, String skuToSelect,
        String openedFrom, BuyBarPageListener buyBarPageListener,
        BuyBarCallbacks buyBarNavigationCallbacks, String analyticsSlugValue,
        Boolean fetchExperiments, ShoeCondition shoeCondition) {
      // Scoped providers: the size watchers are shared between the presenters and the getters below.
      this.newTabPresenterProvider = DoubleCheck.provider(NewTabFeatureProvider.getInstance());
      this.newTabViewProvider = DoubleCheck.provider(NewTabStateProvider.getInstance());
      this.usedPresenterProvider = DoubleCheck.provider(ProductsFactory.create());
      this.offerPresenterProvider = DoubleCheck.provider(OfferFactory.getInstance());
    }

    /**
     * Returns a new CurrencyInteractorImpl on every call, built around the app component's
     * currency repository.
     */
    @Override
    public CurrencyInteractor getCurrencyInteractor() {
      return createCurrencyInteractor();
    }

    @Override
    public BuyBarDataRepository getBuyBarDataRepository() {
      return createPreferencesInteractor();
    }

    /**
     * UsedTabDependencies/OfferTabDependencies name the same data service buyBarInteractor.
     */
    @Override
    public BuyBarDataRepository getBuyBarInteractor() {
      // Returns a different BuyBarDataServiceImpl from the one getBuyBarDataRepository returns,
      // since each call builds a new object.
      return createPreferencesInteractor();
    }

    @Override
    public ProductTemplateForceFetchInteractor getProductTemplateInteractor() {
      return createProductTemplateInteractor();
    }

    @Override
    public BuyBarViewModel createPresenter() {
      // Each call builds a new view model and a new bundle. The relay, used and offer delegates
      // passed in all carry the shared watchers, so two presenters from one component hold the
      // same watcher instances. The argument order must match BuyBarViewModel's constructor.
      return new BuyBarViewModel(productUrlKey, analyticsSlugValue, fetchExperiments, Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()), createProductTemplateInteractorBundle(), buyBarPageListener, buyBarNavigationCallbacks, createNewTabPresenter(), createUsedInteractor(), createOfferInteractor(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(buyBarRegionalSettingsModule.getSelectRegionInteractor()), createCountriesInteractor(), Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()));
    }

    @Override
    public BFSelectedSizeWatcher getTemplateProvider() {
      // The four size getters return memoized instances, so repeated calls and any presenter from
      // this component all see the same objects.
      return newTabViewProvider.get();
    }

    @Override
    public SizeSelectionWatcher getSizeWatcher() {
      return offerPresenterProvider.get();
    }

    @Override
    public SizeSource getSizeSource() {
      return newTabPresenterProvider.get();
    }

    @Override
    public com.nortevan.buybar.used.SizeSelectionWatcher getContentConfig() {
      return usedPresenterProvider.get();
    }

    @Override
    public UserResultInteractor getUserInteractor() {
      return createUserInteractor();
    }

    @Override
    public HighestOfferApi getBuyBarFeatureComponent() {
      // Builds a new HighestOfferServiceImpl over the buy bar repository on each call; it is not
      // shared with the one inside the presenter's bundle.
      return createCountdownInteractor();
    }

    private BuyBarComponentImpl(BuyBarRepositoryProvider buyBarRepoComponentParam,
        BuyBarStoreProvider regionalSettingsComponentParam,
        PromoCodeRepositoryProvider promocodeComponentParam, AnalyticsProvider analyticsComponentParam,
        ProductTemplateRepoModule productTemplateComponentParam,
        RegionDependencies buyBarRegionalSettingsModuleParam,
        UserRepoComponent userRepoComponentParam, ActiveDropApiComponent activeDropComponentParam,
        AppComponent appComponentParam, String productTemplateSlugValue,
        String productUrlKeyValue, String attributionIdValue, String skuToSelectValue,
        String openedFromValue, BuyBarPageListener buyBarPageListenerValue,
        BuyBarCallbacks buyBarNavigationCallbacksValue, String analyticsSlugValueValue,
        Boolean fetchExperimentsValue, ShoeCondition shoeConditionValue) {

      this.productTemplateSlug = productTemplateSlugValue;
      this.buyBarRepoComponent = buyBarRepoComponentParam;
      this.regionalSettingsComponent = regionalSettingsComponentParam;
      this.promocodeComponent = promocodeComponentParam;
      this.analyticsComponent = analyticsComponentParam;
      this.productTemplateComponent = productTemplateComponentParam;
      this.buyBarRegionalSettingsModule = buyBarRegionalSettingsModuleParam;
      this.userRepoComponent = userRepoComponentParam;
      this.activeDropComponent = activeDropComponentParam;
      this.appComponent = appComponentParam;
      this.productUrlKey = productUrlKeyValue;
      this.buyBarPageListener = buyBarPageListenerValue;
      this.buyBarNavigationCallbacks = buyBarNavigationCallbacksValue;
      this.analyticsSlugValue = analyticsSlugValueValue;
      this.fetchExperiments = fetchExperimentsValue;
      this.shoeCondition = shoeConditionValue;
      // Every final field is assigned before initialize runs, and initialize runs last, so the
      // watcher providers exist before any method of the component can be called.
      initialize(buyBarRepoComponentParam, regionalSettingsComponentParam, promocodeComponentParam, analyticsComponentParam, productTemplateComponentParam, buyBarRegionalSettingsModuleParam, userRepoComponent, activeDropComponent, appComponent, productTemplateSlugValue, productUrlKeyValue, attributionIdValue, skuToSelectValue, openedFromValue, buyBarPageListenerValue, buyBarNavigationCallbacksValue, analyticsSlugValueValue, fetchExperimentsValue, shoeConditionValue);

    }
  }
}
