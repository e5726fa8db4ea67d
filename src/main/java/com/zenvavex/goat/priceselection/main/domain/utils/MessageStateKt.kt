/*
 * Turns each MessageState into the string resource id of the message shown for it.
 */
package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.models.MessageState

/**
 * The when has no else and one branch per constant, so adding a MessageState constant stops
 * compilation until it is mapped here.
 */
internal fun MessageState.messageStringRes(): Int = when (this) {
    MessageState.ABOVE_LOWEST_PRICE -> PriceSelectionStrings.messageAboveLowestPrice
    MessageState.BUY_NOW -> PriceSelectionStrings.messageBuyNow
    MessageState.OFFER_SLIDE_TO_ADJUST -> PriceSelectionStrings.messageOfferSlideToAdjust
    MessageState.RECOMMEND_HIGHER_OFFER -> PriceSelectionStrings.messageRecommendHigherOffer
    MessageState.SELL_NOW -> PriceSelectionStrings.messageSellNow
    MessageState.SELL_SLIDE_TO_ADJUST -> PriceSelectionStrings.messageSellSlideToAdjust
    MessageState.YOU_HAVE_LOWEST_PRICE -> PriceSelectionStrings.messageYouHaveLowestPrice
    MessageState.YOU_HAVE_TOP_OFFER -> PriceSelectionStrings.messageYouHaveTopOffer
}
