/*
 * Fills the productInteractor field of an already built ShoeConditionTransformerImpl. It does so
 * either directly through the static helper or from its stored provider when injectMembers is
 * called.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import javax.inject.Provider;

import com.zenvavex.goat.interactor.product.ProductInteractor;

import dagger.MembersInjector;

public final class ShoeConditionTransformer_MembersInjector implements MembersInjector<ShoeConditionTransformerImpl> {
  /**
   * Plain field write with no null check; it replaces any interactor already set.
   */
  public static void injectProductInteractor(ShoeConditionTransformerImpl instance,
      ProductInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }

  private final Provider<ProductInteractor> productInteractorProvider;

  public ShoeConditionTransformer_MembersInjector(Provider<ProductInteractor> productInteractorProvider) {
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public void injectMembers(ShoeConditionTransformerImpl instance) {
    // Asks the provider for an interactor on each call, so injecting the same instance twice can
    // swap its interactor.
    injectProductInteractor(instance, productInteractorProvider.get());
  }
}
