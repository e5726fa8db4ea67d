/*
 * Assembles the object graph for the product display screen. builder returns a factory whose
 * create checks eleven collaborator arguments for null, leaves the four string arguments
 * unchecked, and builds a DisplayComponentImpl. That implementation keeps two lazily created
 * objects per component: the buy-bar sheet state holder and the ProductDisplayStore. Everything
 * else is built anew on each request, so viewModel constructs a fresh view model and a fresh
 * repository graph around those two shared objects. inject writes five base-component services
 * into a ProductDisplayController.
 */
package com.zenvavex.goat.forsale.pdp.ui.display;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.forsale.domain.DomainContext;
import com.zenvavex.goat.forsale.pdp.domain.PdpDomainFactory;
import com.zenvavex.goat.forsale.pdp.domain.ProductDetailRepositoryImpl;
import com.zenvavex.goat.forsale.pdp.domain.ProductDisplayStore;
import com.zenvavex.goat.owns.add.interactor.UserOwnSizesInteractorImpl;
import com.zenvavex.goat.owns.add.repo.android.OwnsRepoProvider;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.interactor.WantedProductIdsImpl;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.buybar.BuyBarDataServiceImpl;
import com.nortevan.buybar.BuyBarSheetStateForwarder;
import com.nortevan.buybar.BuyBarSheetStateHolder;
import com.nortevan.buybar.BuyBarSheetStateStore;
import com.nortevan.buybar.BuyBarSingletonFactory;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayComponent {
  public static ProductDisplayComponent.ComponentBuilder builder() {
    return new DisplayComponentFactory();
  }

  private static final class DisplayComponentFactory implements ProductDisplayComponent.ComponentBuilder {
    @Override
    public ProductDisplayComponent create(AppComponent baseComponent,
        ProductTemplateRepoModule productTemplateRepo, PromoCodeRepositoryProvider promoRepo,
        ProductInfoModule holder, UserRepoComponent userRepo, AnalyticsProvider analytics,
        WantsRepoComponent wantsRepo, OwnsRepoProvider ownsRepo, BuyBarRepositoryProvider buyBarRepo,
        ActiveDropApiComponent activeDrop, RegionDependencies regionalSettingsRepo, String pdpId,
        String sku, String aliasDeeplinkScheme, String routeName) {
      // Only the non-string arguments are checked. pdpId, sku, aliasDeeplinkScheme and routeName
      // pass through as given, so a null routeName reaches the view model and the repository
      // unchanged.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(productTemplateRepo);
      Preconditions.checkNotNull(promoRepo);
      Preconditions.checkNotNull(holder);
      Preconditions.checkNotNull(userRepo);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(wantsRepo);
      Preconditions.checkNotNull(ownsRepo);
      Preconditions.checkNotNull(buyBarRepo);
      Preconditions.checkNotNull(activeDrop);
      Preconditions.checkNotNull(regionalSettingsRepo);
      // The order of arguments here differs from create's parameter order, with holder first. The
      // constructor is positional, so a change to either side must be mirrored in the other.
      return new DisplayComponentImpl(holder, baseComponent, productTemplateRepo, promoRepo, userRepo, analytics, wantsRepo, ownsRepo, buyBarRepo, activeDrop, regionalSettingsRepo, pdpId, sku, aliasDeeplinkScheme, routeName);
    }
  }

  private static final class DisplayComponentImpl implements ProductDisplayComponent {
    private final DisplayComponentImpl displayComponentImpl = this;

    private final String routeName;

    private final ProductInfoModule holder;

    private final AppComponent baseComponent;

    private final ProductTemplateRepoModule productTemplateRepo;

    private final UserRepoComponent userRepo;

    private final OwnsRepoProvider ownsRepo;

    /**
     * Set in initialize, not in the constructor. DoubleCheck makes the first get create the
     * holder, and every later get on this component returns that same holder.
     */
    private Provider<BuyBarSheetStateHolder> bagProvider;

    /**
     * Same per-component caching for the ProductDisplayStore, so every repository that
     * newInteractor builds on this component shares one store.
     */
    private Provider<ProductDisplayStore> interactorProvider;

    private final PromoCodeRepositoryProvider promoRepo;

    private final WantsRepoComponent wantsRepo;

    private final ActiveDropApiComponent activeDrop;

    private final BuyBarRepositoryProvider buyBarRepo;

    private final RegionDependencies regionalSettingsRepo;

    private final AnalyticsProvider analytics;

    private DisplayComponentImpl(ProductInfoModule holderParam, AppComponent baseComponentParam,
        ProductTemplateRepoModule productTemplateRepoParam,
        PromoCodeRepositoryProvider promoRepoParam, UserRepoComponent userRepoParam,
        AnalyticsProvider analyticsParam, WantsRepoComponent wantsRepoParam,
        OwnsRepoProvider ownsRepoParam, BuyBarRepositoryProvider buyBarRepoParam,
        ActiveDropApiComponent activeDropParam, RegionDependencies regionalSettingsRepoParam,
        String pdpIdParam, String skuParam, String aliasDeeplinkSchemeParam,
        String routeNameParam) {
      this.holder = holderParam;
      this.routeName = routeNameParam;
      this.baseComponent = baseComponentParam;
      this.productTemplateRepo = productTemplateRepoParam;
      this.userRepo = userRepoParam;
      this.ownsRepo = ownsRepoParam;
      this.promoRepo = promoRepoParam;
      this.wantsRepo = wantsRepoParam;
      this.activeDrop = activeDropParam;
      this.buyBarRepo = buyBarRepoParam;
      this.regionalSettingsRepo = regionalSettingsRepoParam;
      this.analytics = analyticsParam;
      // initialize runs last in the constructor, so both providers exist before any public method
      // can read them.
      initialize(holderParam, baseComponentParam, productTemplateRepoParam, promoRepoParam, userRepoParam, analyticsParam, wantsRepoParam, ownsRepoParam, buyBarRepoParam, activeDropParam, regionalSettingsRepoParam, pdpIdParam, skuParam, aliasDeeplinkSchemeParam, routeNameParam);
    }

    private void initialize(final ProductInfoModule holderParam, final AppComponent baseComponentParam,
        final ProductTemplateRepoModule productTemplateRepoParam,
        final PromoCodeRepositoryProvider promoRepoParam, final UserRepoComponent userRepoParam,
        final AnalyticsProvider analyticsParam, final WantsRepoComponent wantsRepoParam,
        final OwnsRepoProvider ownsRepoParam, final BuyBarRepositoryProvider buyBarRepoParam,
        final ActiveDropApiComponent activeDropParam,
        final RegionDependencies regionalSettingsRepoParam, final String pdpIdParam,
        final String skuParam, final String aliasDeeplinkSchemeParam,
        final String routeNameParam) {
      // Wrapping the shared factories in DoubleCheck means each is consulted once. For example,
      // calling getSheetStore and then viewModel hands the same holder to the caller and to the
      // BuyBarSheetStateForwarder.
      this.bagProvider = dagger.internal.DoubleCheck.provider(BuyBarSingletonFactory.getInstance());
      this.interactorProvider = dagger.internal.DoubleCheck.provider(PdpDomainFactory.create());
    }

    @Override
    public void inject(ProductDisplayController controller) {
      injectFields(controller);
    }

    /**
     * Returns the same holder object that newBuyBarHelper passes to every
     * BuyBarSheetStateForwarder it creates.
     */
    @Override
    public BuyBarSheetStateStore getSheetStore() {
      return bagProvider.get();
    }

    /**
     * Each call creates a new view model with a new repository and a new helper; only the sheet
     * holder and the product display store are reused. holder.productKey() is read twice per call,
     * once here and once in newInteractor, and a null key throws NullPointerException. arguments()
     * and extras() are passed through unchecked.
     */
    @Override
    public NewProductDisplayViewModel viewModel() {
      return new NewProductDisplayViewModel(DisplayStringFactory.provideString(holder), holder.arguments(), holder.extras(), routeName, newInteractor(), newBuyBarHelper(), Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), Preconditions.checkNotNullFromComponent(analytics.getListener()), Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(baseComponent.resourceProvider()), Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()));
    }

    /**
     * Combines the active-drop service with the base component's API and error converter. A null
     * from any of them throws before the repository is built.
     */
    private ActiveDropRepository newActiveDrop() {
      return new ActiveDropRepository(Preconditions.checkNotNullFromComponent(activeDrop.getActiveDropApiService()), Preconditions.checkNotNullFromComponent(baseComponent.getApiV2()), Preconditions.checkNotNullFromComponent(baseComponent.getErrorConverter()));
    }

    /**
     * Each call wraps a brand-new ActiveDropRepository, so no active-drop repository is shared
     * between view models.
     */
    private ActiveDropRepositoryImpl newActiveDropManager() {
      return new ActiveDropRepositoryImpl(newActiveDrop());
    }

    private WantedProductIdsImpl newWantsInteractor() {
      return new WantedProductIdsImpl(Preconditions.checkNotNullFromComponent(wantsRepo.getWantsRepository()));
    }

    /**
     * The constructor takes twenty-one positional arguments, and the first two are both strings,
     * so any reordering must match ProductDetailRepositoryImpl exactly. The arguments are
     * evaluated left to right, so a null check failing partway stops the later factory calls such
     * as newActiveDropManager.
     */
    private ProductDetailRepositoryImpl newInteractor() {
      return new ProductDetailRepositoryImpl(DisplayStringFactory.provideString(holder), routeName, Preconditions.checkNotNullFromComponent(baseComponent.getMicropostRepository()), newForSaleDomain(), Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient()), Preconditions.checkNotNullFromComponent(productTemplateRepo.getRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getSizeConversionRepository()), Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getWantRepository()), newOwnsInteractor(), interactorProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.getPreferences()), Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyRepository()), Preconditions.checkNotNullFromComponent(promoRepo.getPromoCodeRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getProductVariantRepository()), newWantsInteractor(), newActiveDropManager(), newBuyBarFeature(), Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getSelectRegionInteractor()), Preconditions.checkNotNullFromComponent(baseComponent.getResources()));
    }

    /**
     * Wraps the base component's context; a null context throws NullPointerException.
     */
    private DomainContext newForSaleDomain() {
      return new DomainContext(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    /**
     * Builds a new owns interactor on each call, around the owns repository checked for null.
     */
    private UserOwnSizesInteractorImpl newOwnsInteractor() {
      return new UserOwnSizesInteractorImpl(Preconditions.checkNotNullFromComponent(ownsRepo.getAddOwnsRepository()));
    }

    private BuyBarDataServiceImpl newBuyBarFeature() {
      return new BuyBarDataServiceImpl(Preconditions.checkNotNullFromComponent(buyBarRepo.getBuyBarRepository()));
    }

    /**
     * Gives each new forwarder the component's single sheet holder rather than a fresh one.
     */
    private BuyBarSheetStateForwarder newBuyBarHelper() {
      return new BuyBarSheetStateForwarder(bagProvider.get());
    }

    /**
     * Fields are written one at a time, each after its own null check. If, say, the lookup service
     * is null, the router and feature flags are already set when the exception is thrown.
     * injectPdpId receives the alias deeplink scheme, and injectSku receives the alias package
     * name.
     */
    private ProductDisplayController injectFields(ProductDisplayController instance) {
      DisplayMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      DisplayMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      DisplayMembersInjector.injectTabLookup(instance, Preconditions.checkNotNullFromComponent(baseComponent.getLookupService()));
      DisplayMembersInjector.injectPdpId(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAliasDeeplinkScheme()));
      DisplayMembersInjector.injectSku(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAliasPackageName()));
      return instance;
    }
  }
}
