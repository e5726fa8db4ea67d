/*
 * Maps each SubmitButtonState to a button colour resource and a label string resource.
 */
package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.priceselection.PriceSelectionColors
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.models.SubmitButtonState

/**
 * BUY_NOW and SELL_NOW share the instant colour, while NEXT and UPDATE_OFFER share the standard
 * one.
 */
fun SubmitButtonState.submitButtonStyleRes(): Int =
    when (this) {
        SubmitButtonState.BUY_NOW -> PriceSelectionColors.submitButtonInstant
        SubmitButtonState.NEXT -> PriceSelectionColors.submitButtonStandard
        SubmitButtonState.SELL_NOW -> PriceSelectionColors.submitButtonInstant
        SubmitButtonState.UPDATE_OFFER -> PriceSelectionColors.submitButtonStandard
    }

/**
 * Unlike the colours, every state has its own label.
 */
fun SubmitButtonState.submitButtonLabelRes(): Int =
    when (this) {
        SubmitButtonState.BUY_NOW -> PriceSelectionStrings.submitBuyNow
        SubmitButtonState.NEXT -> PriceSelectionStrings.submitNext
        SubmitButtonState.SELL_NOW -> PriceSelectionStrings.submitSellNow
        SubmitButtonState.UPDATE_OFFER -> PriceSelectionStrings.submitUpdateOffer
    }
