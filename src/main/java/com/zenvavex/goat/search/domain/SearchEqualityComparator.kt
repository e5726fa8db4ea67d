/*
 * Two parameter sets count as equal when query, sneakers filters and fashion filters all match;
 * page, category and flags are ignored, so observePageRange recounts hits only when one of those
 * three changes.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object SearchEqualityComparator : Function2<SearchParameters, SearchParameters, Boolean> {
    override fun invoke(
        searchParameters1: SearchParameters,
        searchParameters2: SearchParameters
    ): Boolean {
        return searchParameters1.query == searchParameters2.query && searchParameters1.filters == searchParameters2.filters && searchParameters1.fashionFilters == searchParameters2.fashionFilters
    }

}
