/*
 * Uses the page number as the key, so distinctUntilChanged in searchProducts passes only page
 * changes.
 */
package com.zenvavex.goat.search.domain

import com.zenvavex.goat.search.domain.model.SearchParameters

internal object PageNumberSelector : Function1<SearchParameters, Int> {
    override fun invoke(searchParameters: SearchParameters) = searchParameters.page

}
