/*
 * Dagger module that binds the seller listing view to the instance given at construction. It also
 * binds the presenter and user interactor interfaces to the implementations Dagger injects into
 * its methods.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenter;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterImpl;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingView;
import dagger.Module;
import dagger.Provides;

@Module
public class SellerListingModule {

	/**
	 * Package-private and not final, so provideView returns whatever view this field holds when it
	 * is called.
	 */
	SellerListingView view;

	public SellerListingModule(SellerListingView view) {

		this.view = view;

	}

	@Provides
	SellerListingPresenter providePresenter(SellerListingPresenterImpl presenterImpl) {

		return presenterImpl;

	}

	@Provides
	SellerListingView provideView() {

		return view;

	}


	@Provides
	UserInteractor provideUserInteractor(UserInteractorImpl userInteractor) {

		return userInteractor;

	}

}
