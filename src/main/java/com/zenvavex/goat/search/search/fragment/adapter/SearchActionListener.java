/*
 * Callbacks the search adapter makes when a product cell or the add-from-Google header row is
 * tapped.
 */
package com.zenvavex.goat.search.search.fragment.adapter;

import android.view.View;

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

public interface SearchActionListener {
    void onProductClick(View v, ProductTemplate pt);
    void onAddFromGoogleClick();
}
