/*
 * A presenter that connects the seller listings view to ProductInteractor. setConsigned stores the
 * mode, and the user from AuthPrefs, before any request is made. loadPage and fetchProducts send
 * that mode to the interactor, with this object as the listener. The interactor's callbacks hide
 * the loading indicator and push products or an error dialog to the view, or log the user out on
 * an unauthorized response. release clears the interactor when the screen is done with it.
 */
package com.zenvavex.goat.sell.listings.fragment.presenter;

import com.zenvavex.goat.R;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.ProductsListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.models.domain.product.ProductsResponse;
import com.zenvavex.goat.sell.listings.fragment.view.SellerListingsView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;

import java.util.ArrayList;
import javax.inject.Inject;

public class SellerListingsPresenterImpl implements SellerListingsPresenter, ProductsListener {

	@Inject AuthPrefs sharedPrefs;

	private SellerListingsView view;
	private ProductInteractor productInteractor;

	private boolean consigned;

	private User user;

	@Inject
	SellerListingsPresenterImpl(SellerListingsView view, ProductInteractor productInteractor) {
		this.view = view;
		this.productInteractor = productInteractor;
	}

	@Override
	public void setConsigned(boolean consigned) {
		// Needs sharedPrefs injected first, which PresenterFactory.get does.
		this.user = sharedPrefs.getUser();
		this.consigned = consigned;
	}

	@Override
	public void showTitle() {
		if (consigned) {
			view.showTitle(R.string.SellerConsignedListingsTitle);
		} else {
			view.showTitle(R.string.SellerListingTitle);
		}
	}

	@Override
	public void release() {
		productInteractor.clear();
	}

	@Override
	public void fetchProducts(String query, int page) {
		// Search results come back through onProductsLoaded, like paged loads, but no loading
		// indicator is shown first.
		productInteractor.searchSellingListing(query, page, consigned, this);
	}

	@Override
	public void onProductsLoaded(ProductsResponse response) {
		// Hidden on every successful response, including pages after the first, for which no
		// indicator was shown.
		view.hideLoading();

		ArrayList<GoatProduct> products = response.getGoatProducts();
		view.showProducts(products);
	}

	@Override
	public void loadPage(int page) {

		// On page 1, a view that already has rows makes no request at all, so returning to the
		// screen does not reload or duplicate the list; otherwise only page 1 shows the loading
		// indicator.
		if (page == 1) {
			if (view.getItemCount() > 0) {
				// Already loaded
				return;
			} else {
				view.showLoading();
			}
		}

		productInteractor.getListings(page, consigned, this);
	}

	@Override
	public void onUnauthorizedResponse(User user) {
		view.logout();
	}

	@Override
	public void onRequestFailed(String errorMessage, String message) {
		view.hideLoading();
		// Only errorMessage is shown; the second message argument is not used here.
		view.showErrorDialog(errorMessage);
	}
}
