/*
 * Builds a ProductCount intent from a pair, keeping the pair's first and second values in that
 * order.
 */
package com.zenvavex.goat.search.presentation

object PairToRangeMapper : (Pair<Int, Int>) -> SearchIntent {
    override fun invoke(countRange: Pair<Int, Int>): SearchIntent =
        SearchIntent.ProductCount(countRange.first, countRange.second)
}
