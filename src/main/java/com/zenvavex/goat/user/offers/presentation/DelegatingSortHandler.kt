/*
 * Adapts an OffersSortWatcher to OffersSortHandler by passing each selected sort key through
 * unchanged.
 */
package com.zenvavex.goat.user.offers.presentation

class DelegatingSortHandler(
    private val offersSortWatcher: OffersSortWatcher
) : OffersSortHandler {
    override fun onSortSelected(sortKey: String) {
        offersSortWatcher.onSortSelected(sortKey)
    }
}
