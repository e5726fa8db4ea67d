/*
 * True for every page after 0; searchProducts fetches these pages in order through concatMap.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object LaterPagePredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters) = it.page > 0

}
