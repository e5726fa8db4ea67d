/*
 * Dagger subcomponent that fills a SellerListingFragment's injected members from
 * SellerListingModule's bindings.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragment;
import dagger.Subcomponent;

@Subcomponent(modules = SellerListingModule.class)
public interface SellerListingFragmentInjector {

	void inject(SellerListingFragment sellerListingFragment);

}
