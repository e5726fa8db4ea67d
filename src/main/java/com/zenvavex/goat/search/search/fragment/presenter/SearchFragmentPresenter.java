/*
 * Declares what a search screen's presenter offers: setup from a mode and query, reactions to taps
 * and text edits, filter state, paged product loading, template confirmation, and
 * subscribe/unsubscribe calls that bracket event listening.
 */
package com.zenvavex.goat.search.search.fragment.presenter;

import android.view.View;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public interface SearchFragmentPresenter extends PresenterContract {

    void initialize(int mode, String query);

    void onSearchSubmitted(String query);

    void onRecentSearchTap(String query);

    void onSearchBarTapped();

    void resetFiltersRequested();

    /**
     * The implementation stores the string argument as a recent search only when it is longer than
     * one character.
     */
    void onProductClicked(View view, String legacyId, ProductTemplate productTemplate);

    void onProductSelected(ProductTemplate productTemplate);

    void onFilterClicked();

    void onSearchTextChanged(String query);

    void subscribe();

    void unsubscribe();

    void restoreView();

    void setFilters(HashMap<String, ArrayList<String>> filters);

    void loadProducts(int lastPageRequested, String query);

    void refreshMode();

    void confirmTemplate(final String pstId);
}
