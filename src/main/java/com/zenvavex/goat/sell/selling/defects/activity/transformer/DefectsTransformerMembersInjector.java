package com.zenvavex.goat.sell.selling.defects.activity.transformer;

import com.zenvavex.goat.interactor.product.ProductInteractor;

import dagger.MembersInjector;

public final class DefectsTransformerMembersInjector implements MembersInjector<DefectsTransformerImpl> {

  /**
   * Writes the package-visible field directly; DefectsLoadMapper reads it on every submit.
   */
  public static void injectProductInteractor(DefectsTransformerImpl instance,
      ProductInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }
}
