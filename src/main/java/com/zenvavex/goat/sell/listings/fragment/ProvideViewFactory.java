/*
 * A Dagger factory that returns the SellerListingsView held by the module. Every get returns the
 * instance the module was built with and throws if that view is null.
 */
package com.zenvavex.goat.sell.listings.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsView;

public final class ProvideViewFactory implements Factory<SellerListingsView> {

	private final SellerListingsModule module;

	public ProvideViewFactory(SellerListingsModule module) {
		this.module = module;
	}

	public static ProvideViewFactory create(SellerListingsModule module) {
		return new ProvideViewFactory(module);
	}

	public static SellerListingsView proxyProvideView(SellerListingsModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideView());
	}

	@Override
	public SellerListingsView get() {
		return proxyProvideView(module);
	}
}
