package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import com.zenvavex.goat.interactor.product.ProductInteractor;

import dagger.MembersInjector;

public final class ShoeConditionTransformer_MembersInjector implements MembersInjector<ShoeConditionTransformerImpl> {
  /**
   * Assigns the field directly, so productInteractor must stay non-private.
   */
  public static void injectProductInteractor(ShoeConditionTransformerImpl instance,
      ProductInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }
}
