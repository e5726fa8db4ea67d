/*
 * True when the query has at least one non-whitespace character; empty and whitespace-only queries
 * fail.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object QueryNotBlankPredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters): Boolean = !it.query.isBlank()

}
