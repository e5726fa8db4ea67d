/*
 * Sets the package-private productInteractor field of the transformer, either directly through the
 * static method or from a provider on each injectMembers call.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.transformer;

import javax.inject.Provider;

import com.zenvavex.goat.interactor.product.ProductInteractor;

import dagger.MembersInjector;

public final class ProductInteractorInjector implements MembersInjector<BoxConditionTransformerImpl> {
  public static void injectProductInteractor(BoxConditionTransformerImpl instance,
      ProductInteractor productInteractor) {
    // Writes the field directly, which works only because this class shares the transformer's
    // package.
    instance.productInteractor = productInteractor;
  }

  private final Provider<ProductInteractor> productInteractorProvider;

  public ProductInteractorInjector(Provider<ProductInteractor> productInteractorProvider) {
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public void injectMembers(BoxConditionTransformerImpl instance) {
    injectProductInteractor(instance, productInteractorProvider.get());
  }
}
