/*
 * Dagger subcomponent that fills a CreditsFragment's injected members from the bindings in
 * CreditsFragmentModule.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment;
import dagger.Subcomponent;

@Subcomponent(modules = CreditsFragmentModule.class)
public interface CreditsFragmentInjector{
  void injectFragment(CreditsFragment fragment);
}
