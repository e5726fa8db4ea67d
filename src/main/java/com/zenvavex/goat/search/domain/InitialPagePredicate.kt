/*
 * True only for page 0, which searchProducts fetches through switchMap.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object InitialPagePredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters) = it.page == 0

}
