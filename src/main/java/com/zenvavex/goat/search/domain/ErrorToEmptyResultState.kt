/*
 * Turns any error into a search result with no products and zero hits, keeping the error for the
 * caller.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchResult

internal object ErrorToEmptyResultState : Function1<Throwable, SearchResult> {
    override fun invoke(throwable: Throwable) = SearchResult(
        products = emptyList(),
        numberOfHits = 0,
        throwable = throwable
    )
}
