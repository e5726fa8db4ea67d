/*
 * Declares the save action that the filter screen asks its presenter to run.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.presenter;

public interface FilterPresenter {
	void applyFilters();
}
