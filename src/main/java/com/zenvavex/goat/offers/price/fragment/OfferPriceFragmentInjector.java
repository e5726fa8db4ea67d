package com.zenvavex.goat.offers.price.fragment;

import com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment;

/**
 * Implemented by a component that fills an OfferPriceFragment's injected members.
 */
public interface OfferPriceFragmentInjector {

    void inject(OfferPriceFragment fragment);

}
