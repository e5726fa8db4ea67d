/*
 * Lists the four submit button states a PriceSelectionItem can carry.
 */
package com.nortevan.sell.priceselection.models

enum class SubmitButtonState {
    NEXT,
    UPDATE_OFFER,
    SELL_NOW,
    BUY_NOW,
}
