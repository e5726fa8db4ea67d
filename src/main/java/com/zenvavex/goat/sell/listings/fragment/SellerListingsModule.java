package com.zenvavex.goat.sell.listings.fragment;

import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenter;
import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenterImpl;
import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsView;

public class SellerListingsModule {

	private SellerListingsView view;

	/**
	 * Holds the view so the graph can supply it as a dependency.
	 */
	public SellerListingsModule(SellerListingsView view) {
		this.view = view;
	}

	/**
	 * Binds the presenter interface to its implementation and returns the instance unchanged.
	 */
	SellerListingsPresenter providePresenter(SellerListingsPresenterImpl presenter) {
		return presenter;
	}

	SellerListingsView provideView() {
		return view;
	}
}
