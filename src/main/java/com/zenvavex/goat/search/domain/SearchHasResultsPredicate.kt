/*
 * Passes only parameters with fetchProducts set; updates with it cleared never start a product
 * search.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object SearchHasResultsPredicate : Function1<SearchParameters, Boolean> {
    override fun invoke(it: SearchParameters) = it.fetchProducts

}
