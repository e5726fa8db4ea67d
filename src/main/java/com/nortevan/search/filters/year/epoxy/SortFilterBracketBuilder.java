/*
 * Declares the chained setters for a sort bracket row model: the option, its click listener, an
 * enabled flag and an extra facet, each returning the builder.
 */
package com.nortevan.search.filters.year.epoxy;

import com.nortevan.search.Facet;
import com.nortevan.search.SortOptions;

public interface SortFilterBracketBuilder {
    SortFilterBracketBuilder id(CharSequence key);

    SortFilterBracketBuilder setSortFilterBracket(SortOptions sortFilterBracket);

    SortFilterBracketBuilder setSortBracketClickListener(FilterBracketClickListener sortBracketClickListener);

    SortFilterBracketBuilder setSortFilterBracketEnabled(boolean sortFilterBracketEnabled);

    SortFilterBracketBuilder setAdditionalFacet(Facet additionalFacet);
}
