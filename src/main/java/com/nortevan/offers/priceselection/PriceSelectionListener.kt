/*
 * Callbacks for movement state changes and for picking an offer amount.
 */
package com.nortevan.offers.priceselection

interface PriceSelectionListener {
    fun onMovingChanged(isMoving: Boolean)
    fun onOfferSelected(offerType: String, offerAmount: Long)
}
