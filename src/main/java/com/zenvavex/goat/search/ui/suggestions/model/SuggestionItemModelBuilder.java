/*
 * Builder contract for suggestion rows; its id takes a key plus a number, so rows that share one
 * string key can still get distinct ids by varying the number.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

import com.zenvavex.goat.search.ui.suggestions.SuggestionType;
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener;

public interface SuggestionItemModelBuilder {
    SuggestionItemModelBuilder id(CharSequence charSequence, long j);

    SuggestionItemModelBuilder clickListener(SuggestionsClickListener suggestionsClickListener);

    SuggestionItemModelBuilder itemTitle(String str);

    SuggestionItemModelBuilder suggestionType(SuggestionType suggestionType);
}
