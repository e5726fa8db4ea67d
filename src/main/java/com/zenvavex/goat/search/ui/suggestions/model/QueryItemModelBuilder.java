/*
 * Builder contract for query rows: a string id, the query text, a click listener and the results
 * count, each returning the builder for chaining.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public interface QueryItemModelBuilder {
    QueryItemModelBuilder id(CharSequence charSequence);

    QueryItemModelBuilder query(String str);

    QueryItemModelBuilder clickListener(SuggestionsClickListener suggestionsClickListener);

    QueryItemModelBuilder setResultsCount(int i);
}
