package com.zenvavex.goat.offers.message.fragment;

import com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment;

/**
 * Fills the injected members of an OfferMessageFragment once it has been created.
 */
public interface OfferMessageFragmentInjector {

  void injectMembers(OfferMessageFragment fragment);

}
