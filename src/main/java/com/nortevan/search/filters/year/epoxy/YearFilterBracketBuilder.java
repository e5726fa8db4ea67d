/*
 * Declares the chained setters for a year bracket row model: the facet option, its click listener
 * and an enabled flag.
 */
package com.nortevan.search.filters.year.epoxy;

import com.nortevan.search.FacetOption;

public interface YearFilterBracketBuilder {
    YearFilterBracketBuilder id(CharSequence key);

    YearFilterBracketBuilder setYearFilterBracket(FacetOption yearFilterBracket);

    YearFilterBracketBuilder setYearBracketClickListener(FilterBracketClickListener yearBracketClickListener);

    YearFilterBracketBuilder setYearFilterBracketEnabled(boolean yearFilterBracketEnabled);
}
