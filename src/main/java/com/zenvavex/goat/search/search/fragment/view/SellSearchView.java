/*
 * Lists the screen operations a presenter can invoke on the sell search view, from building the
 * result grid and showing pages to opening the filter, condition and product screens.
 * SellSearchFragment implements it.
 */
package com.zenvavex.goat.search.search.fragment.view;

import android.view.View;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.base.wrappers.ProductWrapper;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public interface SellSearchView extends BaseView {

    void openFilter(HashMap<String, ArrayList<String>> map);

    void showFilterButton();

    void showResults(ArrayList<ProductWrapper> products);

    void clearResults();

    /**
     * type is forwarded unchanged to the condition screen as its TYPE extra.
     */
    void openCondition(ProductTemplate productTemplate, int type);

    void attachScrollListener();

    void setupGrid(int spanCount);

    void showSearchOptions(ArrayList<String> ar);

    void openProduct(View sharedTransitionView, ProductTemplate product);

    void hideFilterButton();

    void setSearchText(String text);

    void setSearchHint();

    void showTestListing();
}
