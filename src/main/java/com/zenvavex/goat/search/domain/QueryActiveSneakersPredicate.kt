/*
 * True when sneakers, not fashion, is selected and the query has at least one non-whitespace
 * character.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object QueryActiveSneakersPredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters): Boolean = !it.isFashionSelected && !it.query.isBlank()

}
