/*
 * Chainable setter contract for a trending suggestion model; each method returns the builder so
 * that id, product, position and click listener can be set in one expression.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import com.zenvavex.goat.search.domain.model.SearchProduct;
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public interface TrendingItemModelBuilder {
    TrendingItemModelBuilder id(CharSequence key);

    TrendingItemModelBuilder product(SearchProduct model);

    TrendingItemModelBuilder position(int position);

    TrendingItemModelBuilder clickListener(SuggestionsClickListener clickListener);
}
