/*
 * A Dagger module built around one SellerListingsView. It hands that view to anything that needs
 * it, such as the presenter's constructor. It also binds the SellerListingsPresenter interface to
 * the SellerListingsPresenterImpl that Dagger constructs.
 */
package com.zenvavex.goat.sell.listings.fragment;

import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenter;
import com.zenvavex.goat.sell.listings.fragment.presenter.SellerListingsPresenterImpl;
import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsView;
import dagger.Module;
import dagger.Provides;

@Module
public class SellerListingsModule {

	/**
	 * Set only in the constructor; if it is null, ProvideViewFactory's null check fails at
	 * injection time.
	 */
	private SellerListingsView view;

	public SellerListingsModule(SellerListingsView view) {
		this.view = view;
	}

	@Provides
	SellerListingsPresenter providePresenter(SellerListingsPresenterImpl presenter) {
		return presenter;
	}

	@Provides
	SellerListingsView provideView() {
		return view;
	}
}
