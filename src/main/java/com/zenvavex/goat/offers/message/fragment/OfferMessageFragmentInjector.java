/*
 * Dagger subcomponent that injects an OfferMessageFragment from the bindings in
 * OfferMessageFragmentModule.
 */
package com.zenvavex.goat.offers.message.fragment;

import com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment;
import dagger.Subcomponent;

@Subcomponent(modules = OfferMessageFragmentModule.class)
public interface OfferMessageFragmentInjector {

  void injectMembers(OfferMessageFragment fragment);

}
