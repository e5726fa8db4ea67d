/*
 * Dagger subcomponent that injects an OfferPriceFragment, using bindings from
 * OfferPriceFragmentModule.
 */
package com.zenvavex.goat.offers.price.fragment;

import com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment;
import dagger.Subcomponent;

@Subcomponent(modules = OfferPriceFragmentModule.class)
public interface OfferPriceFragmentInjector {

    void inject(OfferPriceFragment fragment);

}
