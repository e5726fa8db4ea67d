/*
 * Supplies the grid data source for the release-day screen. Each get() pulls a product-variant
 * repository and a currency repository from their providers and hands both to the module's
 * createGridSource. The static provideGridInteractor does the same work for callers that already
 * hold the two repositories.
 */
package com.zenvavex.goat.releaseday.domain;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.grid.domain.GridDataSource;
import com.zenvavex.goat.repo.commons.ProductVariantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseDayGridFactory implements Factory<GridDataSource> {
  private final ReleaseDayGridModule module;

  private final Provider<ProductVariantRepository> productVariantRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public ReleaseDayGridFactory(ReleaseDayGridModule module,
      Provider<ProductVariantRepository> productVariantRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.module = module;
    this.productVariantRepositoryProvider = productVariantRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public GridDataSource get() {
    // Both providers are queried on every call, product variants first because Java evaluates
    // arguments left to right, so any sharing of the repositories is decided by those providers,
    // not here.
    return provideGridInteractor(module, productVariantRepositoryProvider.get(), currencyRepositoryProvider.get());
  }

  public static GridDataSource provideGridInteractor(ReleaseDayGridModule instance,
      ProductVariantRepository productVariantRepository, CurrencyRepository currencyRepository) {
    // Throws NullPointerException if createGridSource returns null.
    return Preconditions.checkNotNullFromProvides(instance.createGridSource(productVariantRepository, currencyRepository));
  }
}
