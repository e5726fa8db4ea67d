/*
 * Lists the offer kinds, each with a fixed priority from 1 to 4.
 */
package com.nortevan.offers.priceselection

enum class OfferType(val priority: Int) {
    TOP_OFFER(priority = 1),
    GOOD_OFFER(priority = 2),
    LOWEST_OFFER(priority = 3),
    NEW_OFFER(priority = 4)
}
