package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenter;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterImpl;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingView;

/**
 * Supplies the seller listing view, presenter and user interactor. The view is the instance given
 * at construction.
 */
public class SellerListingModule {

	SellerListingView view;

	public SellerListingModule(SellerListingView view) {

		this.view = view;

	}

	/**
	 * Binds the presenter interface to its implementation; the impl instance comes from the
	 * caller.
	 */
	SellerListingPresenter providePresenter(SellerListingPresenterImpl presenterImpl) {

		return presenterImpl;

	}

	SellerListingView provideView() {

		return view;

	}


	UserInteractor provideUserInteractor(UserInteractorImpl userInteractor) {

		return userInteractor;

	}

}
