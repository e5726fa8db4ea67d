/*
 * Enumerates four named message states; no fields or behavior attached.
 */
package com.nortevan.sell.priceselection.models

enum class MessageState {
    SELL_SLIDE_TO_ADJUST,
    YOU_HAVE_LOWEST_PRICE,
    ABOVE_LOWEST_PRICE,
    SELL_NOW
}
