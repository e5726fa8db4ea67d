/*
 * Creates RealProductFetcher objects from six providers: a ProductRepository, a ProductCache, a
 * SizeConversionInteractor, a UserResultInteractor, a CurrencyInteractor and an OfferRepository.
 * The create method captures the providers, and the get method resolves all of them on each call.
 * The newInstance method forwards the resolved values to the fetcher constructor in field order.
 * ProductDataRepository_Factory takes a ProductCache of the same type, so the fetcher and the data
 * repository see one cache only if that binding returns a single instance.
 */
package com.nortevan.product.implementation;

import com.zenvavex.goat.user.interactor.UserResultInteractor;
import com.nortevan.buybar.offer.OfferRepository;
import com.nortevan.currency.v2.interactor.CurrencyInteractor;
import com.nortevan.product.core.ProductRepository;
import com.nortevan.product.core.cache.ProductCache;
import com.nortevan.size.conversion.interactor.SizeConversionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealProductFetcher_Factory implements Factory<RealProductFetcher> {
  /**
   * Typed as the core ProductRepository abstraction, so the object graph decides which
   * implementation arrives here.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProductCache> productCacheProvider;

  private final Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider;

  private final Provider<UserResultInteractor> getUserInteractorProvider;

  private final Provider<CurrencyInteractor> getCurrencyInteractorProvider;

  private final Provider<OfferRepository> findUserOfferInteractorProvider;

  public RealProductFetcher_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductCache> productCacheProvider,
      Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider,
      Provider<OfferRepository> findUserOfferInteractorProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.productCacheProvider = productCacheProvider;
    this.getConvertedSizeInteractorProvider = getConvertedSizeInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getCurrencyInteractorProvider = getCurrencyInteractorProvider;
    this.findUserOfferInteractorProvider = findUserOfferInteractorProvider;
  }

  @Override
  public RealProductFetcher get() {
    // All six providers are queried on every call, in field order, and this factory keeps no
    // instance. Whether repeated fetchers share dependencies depends entirely on how the providers
    // are scoped.
    return newInstance(productRepositoryProvider.get(), productCacheProvider.get(), getConvertedSizeInteractorProvider.get(), getUserInteractorProvider.get(), getCurrencyInteractorProvider.get(), findUserOfferInteractorProvider.get());
  }

  public static RealProductFetcher_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductCache> productCacheProvider,
      Provider<SizeConversionInteractor> getConvertedSizeInteractorProvider,
      Provider<UserResultInteractor> getUserInteractorProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider,
      Provider<OfferRepository> findUserOfferInteractorProvider) {
    return new RealProductFetcher_Factory(productRepositoryProvider, productCacheProvider, getConvertedSizeInteractorProvider, getUserInteractorProvider, getCurrencyInteractorProvider, findUserOfferInteractorProvider);
  }

  /**
   * This is the construction path that get uses. The argument order follows the fields, with
   * ProductRepository first and OfferRepository last, and must line up with the fetcher
   * constructor.
   */
  public static RealProductFetcher newInstance(ProductRepository productRepository,
      ProductCache productCache, SizeConversionInteractor getConvertedSizeInteractor,
      UserResultInteractor getUserInteractor, CurrencyInteractor getCurrencyInteractor,
      OfferRepository findUserOfferInteractor) {
    return new RealProductFetcher(productRepository, productCache, getConvertedSizeInteractor, getUserInteractor, getCurrencyInteractor, findUserOfferInteractor);
  }
}
