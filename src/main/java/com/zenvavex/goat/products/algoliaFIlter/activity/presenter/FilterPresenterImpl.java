/*
 * Runs the filter screen's save action by calling back into its AlgFilterView.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.presenter;

import com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterView;

import javax.inject.Inject;

public class FilterPresenterImpl implements FilterPresenter {
	private AlgFilterView view;

	@Inject
	public FilterPresenterImpl(AlgFilterView view) {
		this.view = view;
	}

	@Override
	public void applyFilters() {
		// In AlgFilterActivity, hideLoading stores the result intent and showLoading finishes the
		// screen. Calling them in this order means the result is set before the activity closes.
		view.hideLoading();
		view.showLoading();
	}
}
