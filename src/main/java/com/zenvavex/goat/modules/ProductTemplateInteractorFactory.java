/*
 * Dagger factory that binds HistoricalDataInteractor. Its get method asks the provider for a
 * HistoricalDataInteractorImpl, hands it to
 * ProductTemplateModule.provideProductTemplateInteractor, and null-checks what comes back.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractor;
import com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductTemplateInteractorFactory implements Factory<HistoricalDataInteractor> {
  private final ProductTemplateModule module;

  private final Provider<HistoricalDataInteractorImpl> productTemplateInteractorProvider;

  public ProductTemplateInteractorFactory(ProductTemplateModule module,
      Provider<HistoricalDataInteractorImpl> productTemplateInteractorProvider) {
    this.module = module;
    this.productTemplateInteractorProvider = productTemplateInteractorProvider;
  }

  public static ProductTemplateInteractorFactory create(ProductTemplateModule module,
      Provider<HistoricalDataInteractorImpl> productTemplateInteractorProvider) {
    return new ProductTemplateInteractorFactory(module, productTemplateInteractorProvider);
  }

  public static HistoricalDataInteractor provideProductTemplateInteractor(
      ProductTemplateModule module, HistoricalDataInteractorImpl productTemplateInteractor) {
    // The module method returns its argument unchanged, so this check fails only if the provider
    // itself yielded null.
    return Preconditions.checkNotNullFromProvides(module.provideProductTemplateInteractor(productTemplateInteractor));
  }

  @Override public HistoricalDataInteractor get() {
    // Fetches from the provider on each call, so the returned instance is new or shared depending
    // on the provider's scope.
    return provideProductTemplateInteractor(module, productTemplateInteractorProvider.get());
  }
}
