/*
 * Uses the same query key for the fashion stream in observeSearchState, which keeps its last query
 * apart from the sneakers stream.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object SearchQuerySelectorTwo : Function1<SearchParameters, String> {
    override fun invoke(it: SearchParameters) = it.query

}
