/*
 * Builds RealProductsSearcher objects from five providers: ProductRepository,
 * SizeConversionInteractor, UserResultInteractor, ProductTemplateRepository and
 * CurrencyInteractor. The create method stores the providers, the get method resolves all five on
 * each call, and newInstance passes them to the searcher constructor in that order. Unlike
 * RealProductFetcher_Factory, it takes no ProductCache or OfferRepository. It does take the
 * ProductTemplateRepository type that the inventory fetcher also uses.
 */
package com.nortevan.product.implementation;

import com.zenvavex.goat.user.interactor.UserResultInteractor;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.nortevan.currency.v2.interactor.CurrencyInteractor;
import com.nortevan.product.core.ProductRepository;
import com.nortevan.size.conversion.interactor.SizeConversionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealProductsSearcher_Factory implements Factory<RealProductsSearcher> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider;

  private final Provider<UserResultInteractor> getUserInteractorProvider;

  private final Provider<ProductTemplateRepository> productTemplateRepositoryProvider;

  private final Provider<CurrencyInteractor> getCurrencyInteractorProvider;

  public RealProductsSearcher_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider,
      Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.getConvertedSizeInteractorProvider = getConvertedSizeInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.productTemplateRepositoryProvider = productTemplateRepositoryProvider;
    this.getCurrencyInteractorProvider = getCurrencyInteractorProvider;
  }

  @Override
  public RealProductsSearcher get() {
    // Builds a new RealProductsSearcher on every call. This factory holds no instance, so any
    // reuse must come from scoping in the graph that calls it.
    return newInstance(productRepositoryProvider.get(), getConvertedSizeInteractorProvider.get(), getUserInteractorProvider.get(), productTemplateRepositoryProvider.get(), getCurrencyInteractorProvider.get());
  }

  public static RealProductsSearcher_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider,
      Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider) {
    return new RealProductsSearcher_Factory(productRepositoryProvider, getConvertedSizeInteractorProvider, getUserInteractorProvider, productTemplateRepositoryProvider, getCurrencyInteractorProvider);
  }

  /**
   * The argument order, with the template repository fourth and the currency interactor fifth,
   * must match the searcher constructor's parameters.
   */
  public static RealProductsSearcher newInstance(ProductRepository productRepository,
      SizeConversionInteractor getConvertedSizeInteractor, UserResultInteractor getUserInteractor,
      ProductTemplateRepository productTemplateRepository,
      CurrencyInteractor getCurrencyInteractor) {
    return new RealProductsSearcher(productRepository, getConvertedSizeInteractor, getUserInteractor, productTemplateRepository, getCurrencyInteractor);
  }
}
