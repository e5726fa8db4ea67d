/*
 * Enumerates eight fixed message states; their ordinals follow declaration order, so reordering
 * entries changes ordinals.
 */
package com.zenvavex.goat.priceselection.models

enum class MessageState {
    SELL_SLIDE_TO_ADJUST,
    YOU_HAVE_LOWEST_PRICE,
    ABOVE_LOWEST_PRICE,
    SELL_NOW,
    OFFER_SLIDE_TO_ADJUST,
    YOU_HAVE_TOP_OFFER,
    RECOMMEND_HIGHER_OFFER,
    BUY_NOW
}
