/*
 * Returns the view object stored in CashOutFragmentModule; because that object needs no other
 * dependency, the factory holds only the module.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import com.zenvavex.goat.sell.cashout.fragment.view.CashOutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutFragmentModule_ProvideViewFactory implements Factory<CashOutView> {
  private final CashOutFragmentModule module;

  public CashOutFragmentModule_ProvideViewFactory(CashOutFragmentModule module) {
    this.module = module;
  }

  @Override
  public CashOutView get() {
    return proxyProvideView(module);
  }

  public static CashOutFragmentModule_ProvideViewFactory create(CashOutFragmentModule module) {
    return new CashOutFragmentModule_ProvideViewFactory(module);
  }

  public static CashOutView proxyProvideView(CashOutFragmentModule instance) {
    // A module built with a null view fails here with an exception rather than supplying null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
