/*
 * Supplies the sell search fragment's dependencies: the view passed to its constructor, presenter
 * and interactor interfaces bound to their concrete classes, a search index taken from the client
 * by name, and the input method manager taken from the Context. Each provides method is adapted
 * for injection by a matching SearchFragmentModule_Provide factory.
 */
package com.zenvavex.goat.search.search.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractor;
import com.zenvavex.goat.search.search.fragment.interactor.SearchInteractor;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenter;
import com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenterImpl;
import com.zenvavex.goat.search.search.fragment.view.SellSearchView;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFragmentModule {

    /**
     * Set once in the constructor and returned unchanged by provideView, so every injection of
     * SellSearchView receives this same object.
     */
    private SellSearchView view;


    public SearchFragmentModule(SellSearchView buyActivityView) {
        this.view = buyActivityView;
    }

    @Provides
    SellSearchView provideView() {
        return view;
    }

    @Provides
    SearchFragmentPresenter providePresenter(SearchFragmentPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    com.algolia.search.saas.Index provideIndex(com.algolia.search.saas.Client client) {
        // Asks the client for the index named here on each call; changing the string changes which
        // index all searches in this fragment use.
        return client.getIndex("product_variants_v2");
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        // The cast assumes getSystemService returns an InputMethodManager for this key; a null
        // result is rejected by the provider factory's null check.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    SearchInteractor provideInteractor(ProductSearchInteractor interactor) {
        return interactor;
    }
}
