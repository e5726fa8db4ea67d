/*
 * Builds the dependency component for one offers screen. factory() returns a factory whose
 * createComponent() takes the screen's product values plus a set of repository and service
 * providers. It null-checks those providers and stores them in a new component. That component
 * assembles a LastSaleStore or an OffersViewModel on each request, pulling repositories,
 * dispatchers, analytics and feature flags from the stored providers. Nothing is cached: every
 * call builds new objects and asks the providers again.
 */
package com.nortevan.offers;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractorImpl;
import com.zenvavex.goat.product.template.interactor.ProductVariantInteractorImpl;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.offers.lastsale.LastSaleStore;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.protos.buying.offers_data.api.v1.Purchase;

import dagger.internal.Preconditions;

import java.util.List;

public final class OfferDetailComponent {
  public static OffersScreenComponent.OffersScreenComponentFactory factory() {
    return new OfferDetailComponentFactory();
  }

  private static final class OfferDetailComponentFactory implements
      OffersScreenComponent.OffersScreenComponentFactory {
    @Override
    public OffersScreenComponent createComponent(String productId, String productName, Float price,
        Integer quantity, List<Purchase> purchases, OffersViewContract sizeParams, boolean enabled,
        Long timestamp, AndroidDependencies androidDependencies, AnalyticsProvider analytics,
        DispatcherProviderHolder dispatchers, UserRepoComponent userRepo,
        ProductTemplateRepoModule templateRepo, ProductRepoComponent productRepoComponent,
        WantsRepoComponent wantsRepo, CurrencyRepoProvider currencyRepo,
        RepoProvider sizeConversionRepo, OffersRepoProvider offersRepo,
        FeatureFlagComponent featureFlagComponent, HasOffersPresenter featureRepo,
        RegionDependencies regionDependencies) {
      // Only sizeParams and the provider arguments are null-checked, and a null among them throws
      // a NullPointerException before any component is built. productId, productName, price,
      // quantity, purchases and timestamp are stored as given and may be null.
      Preconditions.checkNotNull(sizeParams);
      Preconditions.checkNotNull(enabled);
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(dispatchers);
      Preconditions.checkNotNull(userRepo);
      Preconditions.checkNotNull(templateRepo);
      Preconditions.checkNotNull(productRepoComponent);
      Preconditions.checkNotNull(wantsRepo);
      Preconditions.checkNotNull(currencyRepo);
      Preconditions.checkNotNull(sizeConversionRepo);
      Preconditions.checkNotNull(offersRepo);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(featureRepo);
      Preconditions.checkNotNull(regionDependencies);
      // The constructor's parameter order differs from this method's, so each argument must be
      // placed by position. productId and productName are both Strings, so swapping them here
      // would still compile and go unnoticed.
      return new OfferDetailComponentImpl(androidDependencies, analytics, templateRepo, userRepo,
          productRepoComponent, wantsRepo, currencyRepo, sizeConversionRepo, dispatchers, offersRepo,
          featureRepo, featureFlagComponent, regionDependencies, productId, productName, price, quantity, purchases, sizeParams, enabled, timestamp);
    }
  }

  /**
   * Holds the per-screen values and providers in final fields only. The same component can
   * therefore be asked for presenters and last-sale stores any number of times.
   */
  private static final class OfferDetailComponentImpl implements OffersScreenComponent {
    private final OfferDetailComponentImpl selfReference = this;

    private final String productId;

    private final String productName;

    private final Float price;

    private final Integer quantity;

    private final OffersViewContract sizeParams;

    /**
     * Stored boxed, but the factory always passes a primitive boolean, so it is non-null on that
     * path.
     */
    private final Boolean enabled;

    private final ProductRepoComponent productRepoComponent;

    private final ProductTemplateRepoModule templateRepo;

    private final OffersRepoProvider offersRepo;

    private final RepoProvider sizeConversionRepo;

    private final UserRepoComponent userRepo;

    private final WantsRepoComponent wantsRepo;

    private final HasOffersPresenter featureRepo;

    private final FeatureFlagComponent featureFlagComponent;

    private final Long timestamp;

    private final List<Purchase> purchases;

    private final AnalyticsProvider analytics;

    private final DispatcherProviderHolder dispatchers;

    private final CurrencyRepoProvider currencyRepo;

    /**
     * Both template interactors call templateRepo.getRepository() separately. A null repository
     * throws a NullPointerException as each interactor is built.
     */
    private ProductVariantInteractorImpl createProductInteractor() {
      return new ProductVariantInteractorImpl(Preconditions.checkNotNullFromComponent(templateRepo.getRepository()));
    }

    private ProductTemplateForceFetchInteractorImpl createTemplateInteractor() {
      return new ProductTemplateForceFetchInteractorImpl(Preconditions.checkNotNullFromComponent(templateRepo.getRepository()));
    }

    /**
     * Wraps the offers repository in an OfferDataFetcherImpl for the view model. A null repository
     * from the provider throws a NullPointerException.
     */
    private OfferDataFetcherImpl createPriceHelper() {
      return new OfferDataFetcherImpl(Preconditions.checkNotNullFromComponent(offersRepo.getRepository()));
    }

    @Override
    public LastSaleStore lastSaleComponent() {
      // Each call makes a new LastSaleStore from the stored purchases and size parameters, the
      // currency repository and the dispatcher provider. Both providers are null-checked on every
      // call.
      return new LastSaleStore(purchases, sizeParams, Preconditions.checkNotNullFromComponent(currencyRepo.getCurrencyRepo()), Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()));
    }

    @Override
    public OffersViewModel createPresenter() {
      // Each call builds a fresh view model and fresh interactors, with the template interactor
      // placed before the product interactor. Every provider getter is null-checked, so any that
      // returns null throws a NullPointerException before the view model exists. The dispatcher
      // provider is read here and in lastSaleComponent() separately on each call.
      return new OffersViewModel(productId, productName, price, quantity, sizeParams, Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository()), createTemplateInteractor(), createProductInteractor(), createPriceHelper(), Preconditions.checkNotNullFromComponent(sizeConversionRepo.getRepository()), Preconditions.checkNotNullFromComponent(userRepo.getUserCache()), Preconditions.checkNotNullFromComponent(wantsRepo.getWantsRepository()), Preconditions.checkNotNullFromComponent(featureRepo.getPresenter()), Preconditions.checkNotNullFromComponent(analytics.getListener()), Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), enabled, timestamp);
    }

    private OfferDetailComponentImpl(AndroidDependencies androidDependenciesParam,
        AnalyticsProvider analyticsParam, ProductTemplateRepoModule templateRepoParam,
        UserRepoComponent userRepoParam, ProductRepoComponent productRepoComponentParam,
        WantsRepoComponent wantsRepoParam, CurrencyRepoProvider currencyRepoParam,
        RepoProvider sizeConversionRepoParam, DispatcherProviderHolder dispatchersParam,
        OffersRepoProvider offersRepoParam, HasOffersPresenter featureRepoParam,
        FeatureFlagComponent featureFlagComponentParam, RegionDependencies regionDependencies,
        String productIdParam, String productNameParam, Float price, Integer quantity,
        List<Purchase> purchases, OffersViewContract sizeParamsParam, Boolean enabled,
        Long timestamp) {
      // Product values are kept unchanged, including any nulls the factory passed through.
      this.productId = productIdParam;
      this.productName = productNameParam;
      this.price = price;
      this.quantity = quantity;
      this.sizeParams = sizeParamsParam;
      this.productRepoComponent = productRepoComponentParam;
      this.templateRepo = templateRepoParam;
      this.offersRepo = offersRepoParam;
      this.sizeConversionRepo = sizeConversionRepoParam;
      this.userRepo = userRepoParam;
      this.wantsRepo = wantsRepoParam;
      this.featureRepo = featureRepoParam;
      this.analytics = analyticsParam;
      this.dispatchers = dispatchersParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.enabled = enabled;
      this.timestamp = timestamp;
      this.purchases = purchases;
      this.currencyRepo = currencyRepoParam;
    }
  }
}
