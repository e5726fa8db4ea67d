package com.zenvavex.goat.sell.listings.fragment;

import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsFragment;

/**
 * Fills in the given fragment's dependencies.
 */
public interface SellerListingsFragmentInjector {

	void injectFragment(SellerListingsFragment fragment);
}
