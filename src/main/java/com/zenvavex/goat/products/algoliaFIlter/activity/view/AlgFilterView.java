package com.zenvavex.goat.products.algoliaFIlter.activity.view;

/**
 * The filter screen as FilterPresenterImpl sees it: AlgFilterActivity stores the result in
 * hideLoading and closes in showLoading.
 */
public interface AlgFilterView {
    void showLoading();

    void hideLoading();
}
