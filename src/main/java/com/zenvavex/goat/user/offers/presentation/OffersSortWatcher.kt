/*
 * Contract for components that track the chosen sort key string.
 */
package com.zenvavex.goat.user.offers.presentation

interface OffersSortWatcher {
    fun onSortSelected(sortKey: String)
}
