/*
 * Assembles the product inventory dependency graph from eight outer components supplied through a
 * builder. Setters reject null, and build() rejects any component left unset.
 * ProductInventoryComponentImpl field-injects ProductActivity and ProductController and hands out
 * a grid subcomponent keyed by ProductGridParams and a single-product one keyed by
 * ProductScreenArgs. Nothing here is cached. Presenters, view models, interactors and offer
 * adapters are constructed again from the outer components on every request, so two calls never
 * return the same object.
 */
package com.zenvavex.goat.productinventory;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.inject.core.analytics.MParticleAnalytics;
import com.zenvavex.goat.productinventory.domain.GetProductUseCase;
import com.zenvavex.goat.productinventory.domain.ProductLoader;
import com.zenvavex.goat.productinventory.domain.ProductSearchInteractor;
import com.zenvavex.goat.productinventory.ui.InventoryActivityMembersInjector;
import com.zenvavex.goat.productinventory.ui.ProductActivity;
import com.zenvavex.goat.productinventory.ui.ProductActivityMembersInjector;
import com.zenvavex.goat.productinventory.ui.ProductController;
import com.zenvavex.goat.productinventory.ui.grid.ConditionFactory;
import com.zenvavex.goat.productinventory.ui.grid.GridTitleFactory;
import com.zenvavex.goat.productinventory.ui.grid.ProductGridComponent;
import com.zenvavex.goat.productinventory.ui.grid.ProductGridController;
import com.zenvavex.goat.productinventory.ui.grid.ProductGridParams;
import com.zenvavex.goat.productinventory.ui.grid.ProductGridPresenter;
import com.zenvavex.goat.productinventory.ui.grid.ProductsPagerViewModel;
import com.zenvavex.goat.productinventory.ui.single.ProductDetailController;
import com.zenvavex.goat.productinventory.ui.single.ProductPresenter;
import com.zenvavex.goat.productinventory.ui.single.ProductScreen;
import com.zenvavex.goat.productinventory.ui.single.ProductScreenArgs;
import com.zenvavex.goat.productinventory.ui.single.SingleNameFactory;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.buybar.offer.OfferRepositoryAdapter;
import com.nortevan.buybar.offer.repo.android.OfferRepoProvider;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.di.ProductInventoryDIComponent;
import com.nortevan.product.di.ProductsSearchComponent;

import dagger.internal.Preconditions;

public final class ProductInventoryComponentFactory {
  /**
   * Returns an empty Builder; all eight components must be set before build() succeeds.
   */
  public static Builder create() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each field stays null until its setter runs, and build() checks every one of them.
     */
    private AppComponent baseComponent;

    private OfferRepoProvider buyBarComponent;

    private ProductTemplateRepoModule templateRepoComponent;

    private UserRepoComponent userRepoComponent;

    private ProductRepoComponent productRepoComponent;

    private ProductInventoryDIComponent inventoryComponent;

    private RegionDependencies regionalComponent;

    private ProductsSearchComponent searchComponent;

    private Builder() {
    }

    /**
     * Every setter throws on null and returns the builder for chaining; calling a setter twice
     * keeps the later value.
     */
    public Builder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setBuyBarComponent(OfferRepoProvider buyBarComponent) {
      this.buyBarComponent = Preconditions.checkNotNull(buyBarComponent);
      return this;
    }

    public Builder setInventoryComponent(ProductInventoryDIComponent inventoryComponent) {
      this.inventoryComponent = Preconditions.checkNotNull(inventoryComponent);
      return this;
    }

    public Builder setProductRepoComponent(ProductRepoComponent productRepoComponent) {
      this.productRepoComponent = Preconditions.checkNotNull(productRepoComponent);
      return this;
    }

    public Builder setTemplateRepoComponent(ProductTemplateRepoModule templateRepoComponent) {
      this.templateRepoComponent = Preconditions.checkNotNull(templateRepoComponent);
      return this;
    }

    public Builder setSearchComponent(ProductsSearchComponent searchComponent) {
      this.searchComponent = Preconditions.checkNotNull(searchComponent);
      return this;
    }

    public Builder setRegionalComponent(RegionDependencies regionalComponent) {
      this.regionalComponent = Preconditions.checkNotNull(regionalComponent);
      return this;
    }

    public Builder setUserRepoComponent(UserRepoComponent userRepoComponent) {
      this.userRepoComponent = Preconditions.checkNotNull(userRepoComponent);
      return this;
    }

    /**
     * Checks run in this order, so the first unset component is the one reported;
     * checkBuilderRequirement throws IllegalStateException naming the missing class.
     */
    public ProductInventoryComponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(buyBarComponent, OfferRepoProvider.class);
      Preconditions.checkBuilderRequirement(templateRepoComponent, ProductTemplateRepoModule.class);
      Preconditions.checkBuilderRequirement(userRepoComponent, UserRepoComponent.class);
      Preconditions.checkBuilderRequirement(productRepoComponent, ProductRepoComponent.class);
      Preconditions.checkBuilderRequirement(inventoryComponent, ProductInventoryDIComponent.class);
      Preconditions.checkBuilderRequirement(regionalComponent, RegionDependencies.class);
      Preconditions.checkBuilderRequirement(searchComponent, ProductsSearchComponent.class);
      return new ProductInventoryComponentImpl(baseComponent, buyBarComponent, templateRepoComponent, userRepoComponent, productRepoComponent, inventoryComponent, regionalComponent, searchComponent);
    }
  }

  private static final class ProductInventoryComponentImpl implements ProductInventoryComponent {
    private final AppComponent baseComponent;

    private final ProductRepoComponent productRepoComponent;

    private final UserRepoComponent userRepoComponent;

    /**
     * Self-reference handed to each subcomponent, which reads this component's private fields
     * through it.
     */
    private final ProductInventoryComponentImpl productInventoryComponentImpl = this;

    private final OfferRepoProvider buyBarComponent;

    private final ProductInventoryDIComponent inventoryComponent;

    private final ProductTemplateRepoModule templateRepoComponent;

    private final ProductsSearchComponent searchComponent;

    private ProductInventoryComponentImpl(AppComponent baseComponent,
        OfferRepoProvider buyBarComponent,
        ProductTemplateRepoModule templateRepoComponent, UserRepoComponent userRepoComponent,
        ProductRepoComponent productRepoComponent2,
        ProductInventoryDIComponent inventoryComponent, RegionDependencies regionalComponent,
        ProductsSearchComponent searchComponent) {

      this.baseComponent = baseComponent;
      this.buyBarComponent = buyBarComponent;
      this.templateRepoComponent = templateRepoComponent;
      this.userRepoComponent = userRepoComponent;
      this.productRepoComponent = productRepoComponent2;
      this.inventoryComponent = inventoryComponent;
      this.searchComponent = searchComponent;
    }

    /**
     * Wraps the buy-bar offer repository in a new OfferRepositoryAdapter on every call, so each
     * GetProductUseCase gets its own adapter.
     */
    private OfferRepositoryAdapter createOffer() {
      return new OfferRepositoryAdapter(Preconditions.checkNotNullFromComponent(buyBarComponent.getOfferRepo()));
    }

    /**
     * Sets analytics and the feature flag manager on the activity from the base component; a null
     * from the base component throws instead of leaving the field empty.
     */
    private ProductActivity injectProductActivity(ProductActivity instance) {
      ProductActivityMembersInjector.injectLibs(instance, Preconditions.checkNotNullFromComponent(baseComponent.analytics()));
      ProductActivityMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      return instance;
    }

    /**
     * Gives the ProductController a router and a feature flag manager from the base component;
     * injectController reaches the controller only through this method.
     */
    private ProductController injectInventoryFragment(ProductController instance) {
      InventoryActivityMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseComponent.router()));
      InventoryActivityMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      return instance;
    }

    @Override
    public ProductGridComponent gridPresenter(ProductGridParams module) {
      Preconditions.checkNotNull(module);
      return new GridComponentImpl(productInventoryComponentImpl, module);
    }

    @Override
    public void injectController(ProductController instance) {
      injectInventoryFragment(instance);
    }

    @Override
    public void injectActivity(ProductActivity object) {
      injectProductActivity(object);
    }

    @Override
    public ProductScreen singleProductPresenter(ProductScreenArgs module) {
      Preconditions.checkNotNull(module);
      return new SingleComponentImpl(productInventoryComponentImpl, module);
    }

    /**
     * Grid subcomponent: each getter derives the title, condition, US size and special type from
     * gridParams and pairs them with a new ProductSearchInteractor.
     */
    private static final class GridComponentImpl implements ProductGridComponent {
      private final ProductInventoryComponentImpl productInventoryComponentImpl;

      private final ProductGridParams gridParams;

      private final GridComponentImpl gridComponentImpl = this;

      private GridComponentImpl(
          ProductInventoryComponentImpl productInventoryComponentImpl,
          ProductGridParams gridParams) {

        this.productInventoryComponentImpl = productInventoryComponentImpl;
        this.gridParams = gridParams;
      }

      @Override
      public void inject(ProductGridController instance) {
      }

      /**
       * Pulls four collaborators from three outer components: the inventory fetcher, product
       * repository, template repository and products searcher. Any null result throws.
       */
      private ProductSearchInteractor createGridInteractor() {
        return new ProductSearchInteractor(Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.inventoryComponent.getProductInventoryFetcher()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.productRepoComponent.getProductRepository()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.templateRepoComponent.getProductTemplateRepository()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.searchComponent.getProductsSearcher()));
      }

      @Override
      public ProductGridPresenter getPresenter() {
        // Takes the same arguments as getViewModel, but each method builds its own interactor, so
        // a presenter and a view model never share one.
        return new ProductGridPresenter(createGridInteractor(), GridTitleFactory.provideTitle(gridParams), gridParams.getUsSize(), ConditionFactory.provideCondition(gridParams), gridParams.getSpecialType());
      }

      @Override
      public ProductsPagerViewModel getViewModel() {
        return new ProductsPagerViewModel(createGridInteractor(), GridTitleFactory.provideTitle(gridParams), gridParams.getUsSize(), ConditionFactory.provideCondition(gridParams), gridParams.getSpecialType());
      }
    }

    /**
     * Single-product subcomponent; SingleNameFactory.provideName(args) derives the name value that
     * both the loader and the presenter receive.
     */
    private static final class SingleComponentImpl implements ProductScreen {
      private final ProductInventoryComponentImpl productInventoryComponentImpl;

      private final ProductScreenArgs args;

      private final SingleComponentImpl singleComponentImpl = this;

      private SingleComponentImpl(ProductInventoryComponentImpl productInventoryComponentImpl,
          ProductScreenArgs args) {

        this.productInventoryComponentImpl = productInventoryComponentImpl;
        this.args = args;
      }

      @Override
      public void setController(ProductDetailController instance) {
      }

      /**
       * Builds a new ProductLoader from the args-derived name, the product cache and the product
       * repository, all from productRepoComponent.
       */
      private ProductLoader createProductInteractor() {
        return new ProductLoader(SingleNameFactory.provideName(args), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.productRepoComponent.getProductCache()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.productRepoComponent.getProductRepository()));
      }

      /**
       * Calls createProductInteractor itself, so the use case holds its own ProductLoader. It also
       * gets the currency repo, base repository, user cache, feature flags and a new offer
       * adapter.
       */
      private GetProductUseCase createSingleInteractor() {
        return new GetProductUseCase(createProductInteractor(), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.getCurrencyRepo()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.getRepository()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.featureFlagManager()), productInventoryComponentImpl.createOffer());
      }

      @Override
      public ProductPresenter getBinding() {
        // Builds two separate ProductLoader instances: one passed directly, and one inside the use
        // case. The constructor then takes the currency repo, user cache, analytics, feature
        // flags, a new MParticleAnalytics, the name, and the preview flag and list position read
        // from args.
        return new ProductPresenter(createProductInteractor(), createSingleInteractor(), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.getCurrencyRepo()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.analytics()), Preconditions.checkNotNullFromComponent(productInventoryComponentImpl.baseComponent.featureFlagManager()), new MParticleAnalytics(), SingleNameFactory.provideName(args), args.isProductPreview(), args.getListPosition());
      }
    }
  }
}
