package com.zenvavex.goat.search.search.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractor;
import com.zenvavex.goat.search.search.fragment.interactor.SearchInteractor;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenter;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenterImpl;
import com.zenvavex.goat.search.search.fragment.view.SellSearchView;

/**
 * Holds the view passed in at construction, so one module instance serves exactly one view.
 */
public class SearchFragmentModule {

    private SellSearchView view;


    public SearchFragmentModule(SellSearchView buyActivityView) {
        this.view = buyActivityView;
    }

    SellSearchView provideView() {
        return view;
    }

    SearchFragmentPresenter providePresenter(SearchFragmentPresenterImpl presenter) {
        return presenter;
    }

    /**
     * The index name is fixed here, and every search wired through this module queries that index.
     */
    com.algolia.search.saas.g provideIndex(com.algolia.search.saas.Client client) {
        return client.r("product_variants_v2");
    }

    InputMethodManager provideInputMethodManager(Context context) {
        // getSystemService returns Object, hence the cast.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    SearchInteractor provideInteractor(ProductSearchInteractor interactor) {
        return interactor;
    }
}
