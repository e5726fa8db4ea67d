/*
 * Dagger factory for OfferMessageView that returns the view held by the module on each get,
 * failing through checkNotNullFromProvides when the module holds null. The static proxy runs the
 * same checked call for a given module instance.
 */
package com.zenvavex.goat.offers.message.fragment;

import com.zenvavex.goat.offers.message.fragment.view.OfferMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferMessageViewFactory implements Factory<OfferMessageView> {
  private final OfferMessageFragmentModule module;

  public OfferMessageViewFactory(OfferMessageFragmentModule module) {
    this.module = module;
  }

  @Override
  public OfferMessageView get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static OfferMessageViewFactory create(OfferMessageFragmentModule module) {
    return new OfferMessageViewFactory(module);
  }

  /**
   * Proxies {@link OfferMessageFragmentModule#provideView()}.
   */
  public static OfferMessageView provideViewProxy(OfferMessageFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
