/*
 * Contract for receiving a chosen sort key as a string.
 */
package com.zenvavex.goat.user.offers.presentation

interface OffersSortHandler {
    fun onSortSelected(sortKey: String)
}
