/*
 * Wires the price-selection screen's dependencies from four parent sources plus a module object,
 * and serves them to the screen and its view model. The builder collects five required inputs, and
 * build() hands them to PriceSelectionComponentImpl, whose initialize creates one provider per
 * dependency. Most nested providers forward to a parent on every get(). The store, the owns, wants
 * and offers repositories, and the domain context are each wrapped in DoubleCheck, so one instance
 * of each lives per built component. bindController fills a PriceSelectionScreen with a router, a
 * feature flag manager and a new DurationPickerPopup, and getViewModel builds a view model around
 * the single domain context. The popup and the domain context receive the same PriceSelectionStore
 * instance, which is the state they share.
 */
package com.zenvavex.goat.priceselection.main;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionDomainContext;
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionStore;
import com.zenvavex.goat.priceselection.main.domain.interactors.FetchInteractorFactory;
import com.zenvavex.goat.priceselection.main.domain.interactors.ListingPriceDataInteractor;
import com.zenvavex.goat.priceselection.main.domain.interactors.MainPresenterFactory;
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor;
import com.zenvavex.goat.priceselection.main.domain.interactors.PriceInteractorFactory;
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor;
import com.zenvavex.goat.priceselection.main.ui.main.MainPresenterMembersInjector;
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionScreen;
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel;
import com.zenvavex.goat.priceselection.main.view.DurationPickerPopup;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.resources.ResourceProvider;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.core.ProductRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Exposes only the static builder() entry point; all wiring lives in the nested implementation
 * class.
 */
public final class DaggerPriceSelectionComponent {

  /**
   * Each call returns a fresh builder, so components built from different builders share none of
   * their DoubleCheck instances.
   */
  public static DaggerPriceSelectionComponentBuilder builder() {
    return new DaggerPriceSelectionComponentBuilder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Each setter
   * rejects null at once with a NullPointerException, and build() fails if any of the five was
   * never set.
   */
  public static final class DaggerPriceSelectionComponentBuilder {
    /**
     * The module object whose getters back the owns, wants and offers repositories and whose
     * createContext builds the domain context.
     */
    private PriceSelectionContextFactory priceSelectionModule;

    private AppComponent baseComponent;

    private ProductTemplateRepoModule productTemplateRepoModule;

    /**
     * Supplies the user cache, both to the domain context through UserCacheProvider and directly
     * to the view model.
     */
    private UserRepoComponent userRepoModule;

    private ProductRepoComponent productRepoComponent;

    private DaggerPriceSelectionComponentBuilder() {}

    public DaggerPriceSelectionComponentBuilder setPriceSelectionModule(
            PriceSelectionContextFactory priceSelectionModule) {
      this.priceSelectionModule = Preconditions.checkNotNull(priceSelectionModule);
      return this;
    }

    public DaggerPriceSelectionComponentBuilder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DaggerPriceSelectionComponentBuilder setProductTemplateRepoModule(
            ProductTemplateRepoModule productTemplateRepoModule) {
      this.productTemplateRepoModule = Preconditions.checkNotNull(productTemplateRepoModule);
      return this;
    }

    public DaggerPriceSelectionComponentBuilder setUserRepoModule(
            UserRepoComponent userRepoModule) {
      this.userRepoModule = Preconditions.checkNotNull(userRepoModule);
      return this;
    }

    public DaggerPriceSelectionComponentBuilder setProductRepoComponent(
            ProductRepoComponent productRepoComponent) {
      this.productRepoComponent = Preconditions.checkNotNull(productRepoComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type, so a builder
     * that skipped, say, setUserRepoModule fails here rather than at first injection. Calling
     * build() twice on one builder yields two independent components whose DoubleCheck instances
     * differ.
     */
    public PriceSelectionComponent build() {
      Preconditions.checkBuilderRequirement(priceSelectionModule, PriceSelectionContextFactory.class);
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(productTemplateRepoModule, ProductTemplateRepoModule.class);
      Preconditions.checkBuilderRequirement(userRepoModule, UserRepoComponent.class);
      Preconditions.checkBuilderRequirement(productRepoComponent, ProductRepoComponent.class);
      return new PriceSelectionComponentImpl(
              priceSelectionModule,
              baseComponent,
              productTemplateRepoModule,
              userRepoModule,
              productRepoComponent);
    }
  }

  /**
   * One instance per build() call; every DoubleCheck provider created in initialize is scoped to
   * this instance.
   */
  private static final class PriceSelectionComponentImpl implements PriceSelectionComponent {
    private final PriceSelectionComponentImpl priceSelectionComponentImpl = this;

    /**
     * Kept as fields because getViewModel, createViewController and injectMembers reach these two
     * parents after construction; the other inputs are needed only while initialize runs.
     */
    private final UserRepoComponent userRepoModule;

    private final AppComponent baseComponent;

    /**
     * The provider fields below are assigned only in initialize. Those wrapped in DoubleCheck
     * cache their first value; the rest fetch again from their source on each get().
     */
    private javax.inject.Provider<PriceSelectionStore> contextInputProvider;

    private javax.inject.Provider<UserCache> userCacheRepositoryProvider;

    private javax.inject.Provider<ProductTemplateRepository> productTemplateRepositoryProvider;

    private javax.inject.Provider<ProductRepository> productRepositoryProvider;

    private javax.inject.Provider<OwnsRepository> ownsRepositoryProvider;

    private javax.inject.Provider<WantRepository> wantRepositoryProvider;

    private javax.inject.Provider<WantsRepository> userWantsRepositoryProvider;

    private javax.inject.Provider<OffersRepository> offersRepositoryProvider;

    private javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private javax.inject.Provider<GoatApiClient> goatApiClientProvider;

    private javax.inject.Provider<OfferDataInteractor> productPricesInteractorProvider;

    private javax.inject.Provider<ListingPriceDataInteractor> offerPriceInteractorProvider;

    private javax.inject.Provider<SizeConversionRepository> sizeConversionRepositoryProvider;

    private javax.inject.Provider<SizeConversionInteractor> sizeSelectionInteractorProvider;

    private javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

    private javax.inject.Provider<ResourceProvider> resourcesProvider;

    private javax.inject.Provider<AnalyticsTracker> baseLibrariesProvider;

    private javax.inject.Provider<PriceSelectionDomainContext> contextProvider;

    private PriceSelectionComponentImpl(
            PriceSelectionContextFactory priceSelectionModuleParam,
            AppComponent baseComponentParam,
            ProductTemplateRepoModule productTemplateRepoModuleParam,
            UserRepoComponent userRepoModuleParam,
            ProductRepoComponent productRepoComponentParam) {

      this.userRepoModule = userRepoModuleParam;
      this.baseComponent = baseComponentParam;
      initialize(
              priceSelectionModuleParam,
              baseComponentParam,
              productTemplateRepoModuleParam,
              userRepoModuleParam,
              productRepoComponentParam);
    }

    private void initialize(
            final PriceSelectionContextFactory priceSelectionModuleParam,
            final AppComponent baseComponentParam,
            final ProductTemplateRepoModule productTemplateRepoModuleParam,
            final UserRepoComponent userRepoModuleParam,
            final ProductRepoComponent productRepoComponentParam) {
      // The fully qualified create() belongs to the domain.context class, not to the module type
      // of the same simple name in this package. DoubleCheck makes the resulting store one
      // instance, shared by the domain context and every DurationPickerPopup.
      this.contextInputProvider =
              DoubleCheck.provider(com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionContextFactory.create());
      // Forwarding providers like this one ask their parent on every get(), so any reuse depends
      // on whatever the parent returns.
      this.userCacheRepositoryProvider = new UserCacheProvider(userRepoModuleParam);
      this.productTemplateRepositoryProvider =
              new ProductTemplateRepositoryProvider(productTemplateRepoModuleParam);
      this.productRepositoryProvider =
              new ProductRepositoryProvider(productRepoComponentParam);
      // The module is captured here, not called. Its getter runs on the first get(), and
      // DoubleCheck then keeps that result for the life of this component.
      this.ownsRepositoryProvider =
              DoubleCheck.provider(OwnsRepositoryFactory.create(priceSelectionModuleParam));
      this.wantRepositoryProvider = new WantRepositoryProvider(baseComponentParam);
      this.userWantsRepositoryProvider =
              DoubleCheck.provider(UserWantsRepositoryFactory.create(priceSelectionModuleParam));
      this.offersRepositoryProvider =
              DoubleCheck.provider(OffersRepositoryFactory.create(priceSelectionModuleParam));
      this.currencyRepositoryProvider = new CurrencyRepositoryProvider(baseComponentParam);
      this.goatApiClientProvider = new GoatApiClientProvider(baseComponentParam);
      // Both interactor providers are built over the same goatApiClientProvider, which pulls the
      // client from AppComponent on each get().
      this.productPricesInteractorProvider =
              FetchInteractorFactory.create(goatApiClientProvider);
      this.offerPriceInteractorProvider = PriceInteractorFactory.create(goatApiClientProvider);
      this.sizeConversionRepositoryProvider =
              new SizeConversionRepositoryProvider(baseComponentParam);
      this.sizeSelectionInteractorProvider =
              MainPresenterFactory.create(sizeConversionRepositoryProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(baseComponentParam);
      this.resourcesProvider = new AppResourcesProvider(baseComponentParam);
      this.baseLibrariesProvider = new BaseLibrariesProvider(baseComponentParam);
      // Assigned last because create copies the current provider references. Moving this above any
      // of the other assignments would hand it a null provider, and the first
      // contextProvider.get() would throw a NullPointerException. DoubleCheck turns the unscoped
      // factory into one context per component.
      this.contextProvider =
              DoubleCheck.provider(PriceSelectionContextFactory2.create(
                      priceSelectionModuleParam,
                      contextInputProvider,
                      userCacheRepositoryProvider,
                      productTemplateRepositoryProvider,
                      productRepositoryProvider,
                      ownsRepositoryProvider,
                      wantRepositoryProvider,
                      userWantsRepositoryProvider,
                      offersRepositoryProvider,
                      currencyRepositoryProvider,
                      productPricesInteractorProvider,
                      offerPriceInteractorProvider,
                      sizeSelectionInteractorProvider,
                      featureFlagManagerProvider,
                      resourcesProvider,
                      baseLibrariesProvider));
    }

    /**
     * Each bind injects into the given screen and creates a new popup, so binding two screens
     * gives two popups over the one shared store.
     */
    @Override
    public void bindController(PriceSelectionScreen controller) {
      injectMembers(controller);
    }

    /**
     * Returns a new view model on every call, but contextProvider yields the same domain context
     * each time, so view models from one component observe shared state. The user cache comes
     * straight from userRepoModule rather than through userCacheRepositoryProvider; both read
     * getUserCache().
     */
    @Override
    public PriceSelectionViewModel getViewModel() {
      return new PriceSelectionViewModel(
              contextProvider.get(),
              Preconditions.checkNotNullFromComponent(userRepoModule.getUserCache()));
    }

    /**
     * Builds a popup from the context on AppComponent and the scoped store. A null from
     * getContext() surfaces here as a NullPointerException.
     */
    private DurationPickerPopup createViewController() {
      return new DurationPickerPopup(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), contextInputProvider.get());
    }

    /**
     * Sets the router, then the feature flag manager, then the view. The popup is created during
     * this call, which resolves the store's DoubleCheck if nothing has resolved it yet.
     */
    private PriceSelectionScreen injectMembers(PriceSelectionScreen instance) {
      MainPresenterMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      MainPresenterMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      MainPresenterMembersInjector.injectView(instance, createViewController());
      return instance;
    }

    /**
     * Each nested provider keeps its parent and resolves lazily: the parent's getter runs only
     * when get() is called, and a null return becomes a NullPointerException from
     * checkNotNullFromComponent.
     */
    private static final class ProductRepositoryProvider implements javax.inject.Provider<ProductRepository> {
      private final ProductRepoComponent productRepoComponent;

      ProductRepositoryProvider(ProductRepoComponent productRepoComponent) {
        this.productRepoComponent = productRepoComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository());
      }
    }

    /**
     * Supplies the AnalyticsTracker from getAnalytics(); it fills the last argument of
     * createContext.
     */
    private static final class BaseLibrariesProvider implements javax.inject.Provider<AnalyticsTracker> {
      private final AppComponent baseComponent;

      BaseLibrariesProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics());
      }
    }

    private static final class UserCacheProvider implements javax.inject.Provider<UserCache> {
      private final UserRepoComponent userRepoModule;

      UserCacheProvider(UserRepoComponent userRepoModule) {
        this.userRepoModule = userRepoModule;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userRepoModule.getUserCache());
      }
    }

    private static final class CurrencyRepositoryProvider implements javax.inject.Provider<CurrencyRepository> {
      private final AppComponent baseComponent;

      CurrencyRepositoryProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public CurrencyRepository get() {
        // On baseComponent, getCurrencyRepo is the source of the CurrencyRepository.
        return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyRepository());
      }
    }

    private static final class GoatApiClientProvider implements javax.inject.Provider<GoatApiClient> {
      private final AppComponent baseComponent;

      GoatApiClientProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public GoatApiClient get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient());
      }
    }

    /**
     * Reads the same featureFlagManager() getter that injectMembers calls directly, so the screen
     * and the domain context each get whatever that getter returns at their call.
     */
    private static final class FeatureFlagManagerProvider implements javax.inject.Provider<FeatureFlagManager> {
      private final AppComponent baseComponent;

      FeatureFlagManagerProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager());
      }
    }

    private static final class SizeConversionRepositoryProvider implements javax.inject.Provider<SizeConversionRepository> {
      private final AppComponent baseComponent;

      SizeConversionRepositoryProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public SizeConversionRepository get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getSizeConversionRepository());
      }
    }

    private static final class WantRepositoryProvider implements javax.inject.Provider<WantRepository> {
      private final AppComponent baseComponent;

      WantRepositoryProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public WantRepository get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getWantRepository());
      }
    }

    /**
     * Reads getRepository() from the template module, the only value drawn from
     * ProductTemplateRepoModule.
     */
    private static final class ProductTemplateRepositoryProvider implements javax.inject.Provider<ProductTemplateRepository> {
      private final ProductTemplateRepoModule productTemplateRepoModule;

      ProductTemplateRepositoryProvider(ProductTemplateRepoModule productTemplateRepoModule) {
        this.productTemplateRepoModule = productTemplateRepoModule;
      }

      @Override
      public ProductTemplateRepository get() {
        return Preconditions.checkNotNullFromComponent(productTemplateRepoModule.getRepository());
      }
    }

    /**
     * Reads resourceProvider() from AppComponent on every get(); nothing here caches it.
     */
    private static final class AppResourcesProvider implements javax.inject.Provider<ResourceProvider> {
      private final AppComponent baseComponent;

      AppResourcesProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.resourceProvider());
      }
    }
  }
}
