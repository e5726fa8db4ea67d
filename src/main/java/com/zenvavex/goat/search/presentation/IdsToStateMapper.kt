/*
 * Wraps a list of Int ids, unchanged, in a WantedProductsLoaded intent.
 */
package com.zenvavex.goat.search.presentation

object IdsToStateMapper : (List<Int>) -> SearchIntent {
    override fun invoke(it: List<Int>): SearchIntent = SearchIntent.WantedProductsLoaded(it)
}
