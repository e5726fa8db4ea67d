/*
 * True when forceRefresh is set, as refreshResults, a fetching search or a deep-link applyFilters
 * do.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object SearchFlagPredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters) = it.forceRefresh

}
