/*
 * Dagger factory that returns the OfferPriceView held by the module. Every get() returns that same
 * instance.
 */
package com.zenvavex.goat.offers.price.fragment;

import com.zenvavex.goat.offers.price.fragment.view.OfferPriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferPriceView_Factory implements Factory<OfferPriceView> {
  private final OfferPriceFragmentModule module;

  public OfferPriceView_Factory(OfferPriceFragmentModule module) {
    this.module = module;
  }

  public static OfferPriceView_Factory create(OfferPriceFragmentModule module) {
    return new OfferPriceView_Factory(module);
  }

  public static OfferPriceView proxyProvideView(OfferPriceFragmentModule instance) {
    // Throws if the module was built with a null view, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public OfferPriceView get() {
    return proxyProvideView(module);
  }
}
