/*
 * Lists the four states a price selection submit button can take.
 */
package com.zenvavex.goat.priceselection.models

enum class SubmitButtonState {
    NEXT,
    UPDATE_OFFER,
    SELL_NOW,
    BUY_NOW
}
