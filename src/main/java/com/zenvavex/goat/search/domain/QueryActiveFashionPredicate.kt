/*
 * True when the fashion category is selected and the query has at least one non-whitespace
 * character.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object QueryActiveFashionPredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters): Boolean = it.isFashionSelected && !it.query.isBlank()

}
