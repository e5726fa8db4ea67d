/*
 * Builder contract for headers: a numeric id and the header title, both chainable.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

public interface SuggestionsHeaderModelBuilder {
    SuggestionsHeaderModelBuilder id(Number... numberArr);

    SuggestionsHeaderModelBuilder title(String str);
}
