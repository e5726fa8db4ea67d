/*
 * Builds product fetchers and searchers from six outside components. The component only stores its
 * inputs, and every request builds a fresh object graph. Helper methods wrap the sizes, currency,
 * user and offer repositories in new interactors, which are then combined with the product
 * repository. Nothing is memoized, so each getProductFetcher or getProductsSearcher call returns a
 * new instance with its own interactors.
 */
package com.nortevan.product.di;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.buybar.offer.OfferRepositoryAdapter;
import com.nortevan.buybar.offer.repo.android.OfferRepoProvider;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.product.core.ProductFetcher;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.core.ProductsSearcher;
import com.nortevan.product.implementation.RealProductFetcher;
import com.nortevan.product.implementation.RealProductsSearcher;
import com.nortevan.size.conversion.interactor.SizeConversionInteractorImpl;

import dagger.internal.Preconditions;

public final class DaggerProductsSearchComponent {
  private DaggerProductsSearchComponent() {
  }

  public static ProductsSearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProductsSearchComponent.Factory {
    @Override
    public ProductsSearchComponent create(CurrencyRepoProvider currenciesComponent,
        ProductRepoComponent productRepoComponent,
        ProductTemplateRepoModule productTemplateRepoComponent, RepoProvider sizesComponent,
        UserRepoComponent userRepoComponent, OfferRepoProvider offerTabRepoComponent) {
      // All six inputs are checked before construction, so the helper methods can dereference the
      // fields without guards.
      Preconditions.checkNotNull(currenciesComponent);
      Preconditions.checkNotNull(productRepoComponent);
      Preconditions.checkNotNull(productTemplateRepoComponent);
      Preconditions.checkNotNull(sizesComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(offerTabRepoComponent);
      return new ProductsSearchComponentImpl(currenciesComponent, productRepoComponent, productTemplateRepoComponent, sizesComponent, userRepoComponent, offerTabRepoComponent);
    }
  }

  private static final class ProductsSearchComponentImpl implements ProductsSearchComponent {
    private final ProductsSearchComponentImpl productsSearchComponentImpl = this;

    private final CurrencyRepoProvider currenciesComponent;

    private final ProductRepoComponent productRepoComponent;

    private final RepoProvider sizesComponent;

    private final ProductTemplateRepoModule productTemplateRepoComponent;

    private final UserRepoComponent userRepoComponent;

    private final OfferRepoProvider offerTabRepoComponent;

    /**
     * Each helper builds a new interactor on every call around a repository fetched from its
     * component, throwing NullPointerException if that component returns null.
     */
    private SizeConversionInteractorImpl defaultGetConvertedSizeInteractor() {
      return new SizeConversionInteractorImpl(Preconditions.checkNotNullFromComponent(sizesComponent.getRepository()));
    }

    private CurrencyInteractorImpl defaultGetCurrencyInteractor() {
      return new CurrencyInteractorImpl(Preconditions.checkNotNullFromComponent(currenciesComponent.getCurrencyRepo()));
    }

    private UserResultInteractorImpl getUserInteractorImpl() {
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    /**
     * Used only by realProductFetcher; the searcher takes no offer interactor.
     */
    private OfferRepositoryAdapter defaultFindUserOfferInteractor() {
      return new OfferRepositoryAdapter(Preconditions.checkNotNullFromComponent(offerTabRepoComponent.getOfferRepo()));
    }

    private RealProductFetcher realProductFetcher() {
      // The fetcher takes both the product repository and the product cache from
      // productRepoComponent, requested separately, followed by the size, user, currency and offer
      // interactors in the order its constructor expects.
      return new RealProductFetcher(Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository()), Preconditions.checkNotNullFromComponent(productRepoComponent.getProductCache()), defaultGetConvertedSizeInteractor(), getUserInteractorImpl(), defaultGetCurrencyInteractor(), defaultFindUserOfferInteractor());
    }

    private RealProductsSearcher realProductsSearcher() {
      // Unlike the fetcher, the searcher takes the template repository instead of the cache and
      // the offer interactor. Its size, user and currency interactors are new objects, not shared
      // with any fetcher.
      return new RealProductsSearcher(Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository()), defaultGetConvertedSizeInteractor(), getUserInteractorImpl(), Preconditions.checkNotNullFromComponent(productTemplateRepoComponent.getRepository()), defaultGetCurrencyInteractor());
    }

    @Override
    public ProductFetcher getProductFetcher() {
      return realProductFetcher();
    }

    @Override
    public ProductsSearcher getProductsSearcher() {
      return realProductsSearcher();
    }

    /**
     * Called only from Factory.create, after its null checks.
     */
    private ProductsSearchComponentImpl(CurrencyRepoProvider currenciesComponent,
        ProductRepoComponent productRepoComponent,
        ProductTemplateRepoModule productTemplateRepoComponent, RepoProvider sizesComponent,
        UserRepoComponent userRepoComponent, OfferRepoProvider offerTabRepoComponent) {
      this.currenciesComponent = currenciesComponent;
      this.productRepoComponent = productRepoComponent;
      this.sizesComponent = sizesComponent;
      this.productTemplateRepoComponent = productTemplateRepoComponent;
      this.userRepoComponent = userRepoComponent;
      this.offerTabRepoComponent = offerTabRepoComponent;
    }
  }
}
