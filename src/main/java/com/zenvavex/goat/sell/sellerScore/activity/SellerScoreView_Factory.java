/*
 * Supplies the SellerScoreView held by a SellerScoreModule, returning that same stored object on
 * every get call with no provider of its own.
 */
package com.zenvavex.goat.sell.sellerScore.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreView;

public final class SellerScoreView_Factory implements Factory<SellerScoreView> {

  private final SellerScoreModule module;

  public SellerScoreView_Factory(SellerScoreModule module) {
    this.module = module;
  }

  public static SellerScoreView_Factory create(SellerScoreModule module) {
    return new SellerScoreView_Factory(module);
  }

  /**
   * Throws a NullPointerException when the module was built with a null view.
   */
  public static SellerScoreView proxyProvideView(SellerScoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public SellerScoreView get() {
    return proxyProvideView(module);
  }
}
