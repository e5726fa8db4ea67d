/*
 * Dagger factory for ProductInteractor. It pulls a ProductInteractorImpl from its provider, passes
 * it to RepositoryModule.productInteractor, and requires the result to be non-null. The static
 * create and provide methods let component code build the factory or call the module directly.
 */
package com.zenvavex.goat.modules;

import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.ProductInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductInteractorFactory implements Factory<ProductInteractor> {
  private final RepositoryModule module;

  private final Provider<ProductInteractorImpl> productUseCaseProvider;

  public ProductInteractorFactory(RepositoryModule module,
      Provider<ProductInteractorImpl> productUseCaseProvider) {
    this.module = module;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  public static ProductInteractorFactory create(RepositoryModule module,
      Provider<ProductInteractorImpl> productUseCaseProvider) {
    return new ProductInteractorFactory(module, productUseCaseProvider);
  }

  public static ProductInteractor provideProductInteractor(RepositoryModule module,
      ProductInteractorImpl productUseCase) {
    return Preconditions.checkNotNullFromProvides(module.productInteractor(productUseCase));
  }

  /**
   * Calls productUseCaseProvider.get() on every request, so whether the same impl is reused
   * depends on how that provider is scoped.
   */
  @Override public ProductInteractor get() {
    return provideProductInteractor(module, productUseCaseProvider.get());
  }
}
