/*
 * Assigns a transformer's package-visible product interactor field. The factory sets it directly
 * through the static method; injectMembers instead pulls a value from a provider that is queried
 * on each call.
 */
package com.zenvavex.goat.sell.selling.defects.activity.transformer;

import javax.inject.Provider;

import com.zenvavex.goat.interactor.product.ProductInteractor;

import dagger.MembersInjector;

public final class DefectsTransformerMembersInjector implements MembersInjector<DefectsTransformerImpl> {

  public static void injectProductInteractor(DefectsTransformerImpl instance,
      ProductInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }

  private final Provider<ProductInteractor> productInteractorProvider;

  public DefectsTransformerMembersInjector(Provider<ProductInteractor> productInteractorProvider) {
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public void injectMembers(DefectsTransformerImpl instance) {
    injectProductInteractor(instance, productInteractorProvider.get());
  }
}
