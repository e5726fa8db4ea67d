/*
 * Subcomponent that fills CashOutFragment's injected fields using the bindings of
 * CashOutFragmentModule.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import com.zenvavex.goat.sell.cashout.fragment.view.CashOutFragment;
import dagger.Subcomponent;

@Subcomponent(modules = CashOutFragmentModule.class)
public interface CashOutFragmentComponent {
  void inject(CashOutFragment cashOutFragment);
}
