/*
 * The calls the seller listings screen makes to its presenter: load pages, search, choose
 * consigned mode and show the title.
 */
package com.zenvavex.goat.sell.listings.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface SellerListingsPresenter extends PresenterContract {

	void loadPage(int page);

	void fetchProducts(String searchText, int page);

	void setConsigned(boolean consigned);

	void showTitle();
}
