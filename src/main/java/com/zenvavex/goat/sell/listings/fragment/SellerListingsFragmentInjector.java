/*
 * A Dagger subcomponent built from SellerListingsModule whose injectFragment fills a
 * SellerListingsFragment's injected members.
 */
package com.zenvavex.goat.sell.listings.fragment;

import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsFragment;
import dagger.Subcomponent;

@Subcomponent(modules = SellerListingsModule.class)
public interface SellerListingsFragmentInjector {

	void injectFragment(SellerListingsFragment fragment);
}
