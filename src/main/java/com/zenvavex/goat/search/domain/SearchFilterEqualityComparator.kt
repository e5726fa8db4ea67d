/*
 * Equal when both the sneakers and fashion filter sets match, ignoring query and page, so the
 * filter signal in searchProducts fires only on a filter change.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object SearchFilterEqualityComparator : Function2<SearchParameters, SearchParameters, Boolean> {
    override fun invoke(searchParameters1: SearchParameters, searchParameters2: SearchParameters) =
        searchParameters1.filters == searchParameters2.filters && searchParameters1.fashionFilters == searchParameters2.fashionFilters

}
