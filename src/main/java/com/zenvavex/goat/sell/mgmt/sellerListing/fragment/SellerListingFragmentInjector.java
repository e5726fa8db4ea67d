package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragment;

/**
 * Component entry point through which a SellerListingFragment receives its dependencies.
 */
public interface SellerListingFragmentInjector {

	void inject(SellerListingFragment sellerListingFragment);

}
