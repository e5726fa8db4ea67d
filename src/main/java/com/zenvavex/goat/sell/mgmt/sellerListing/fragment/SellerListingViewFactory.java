/*
 * Dagger factory whose get returns the view the module currently holds, failing if that view is
 * null.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerListingViewFactory implements Factory<SellerListingView> {

	private final SellerListingModule module;

	public SellerListingViewFactory(SellerListingModule module) {

		this.module = module;

	}

	public static SellerListingViewFactory create(SellerListingModule module) {

		return new SellerListingViewFactory(module);

	}

	public static SellerListingView provideView(SellerListingModule instance) {

		return Preconditions.checkNotNullFromProvides(instance.provideView());

	}

	@Override
	public SellerListingView get() {

		return provideView(module);

	}

}
