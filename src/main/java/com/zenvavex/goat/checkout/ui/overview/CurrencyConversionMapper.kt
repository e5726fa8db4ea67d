/*
 * Copies each of the eighteen currency conversion values, one field at a time, into the overview's
 * currency conversion state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CurrencyConversionStrings

object CurrencyConversionMapper: (CurrencyConversionStrings) -> OrderOverviewViewState.OverviewState.CurrencyConversionInfo {

    override fun invoke(currencyConversionStrings: CurrencyConversionStrings): OrderOverviewViewState.OverviewState.CurrencyConversionInfo {
        // The arguments are positional, so their order must match the CurrencyConversionInfo
        // constructor. If a field is added or moved in either type, this list has to change with
        // it. Otherwise values of the same type land in the wrong slot and the compiler does not
        // catch it.
        return OrderOverviewViewState.OverviewState.CurrencyConversionInfo(
            currencyConversionStrings.currentPrice,
            currencyConversionStrings.price,
            currencyConversionStrings.instantShipPrice,
            currencyConversionStrings.taxPrice,
            currencyConversionStrings.processingFee,
            currencyConversionStrings.shippingPrice,
            currencyConversionStrings.duty,
            currencyConversionStrings.estimatedVAT,
            currencyConversionStrings.creditsToUse,
            currencyConversionStrings.creditsToUseUSD,
            currencyConversionStrings.creditsToUseCalculation,
            currencyConversionStrings.finalPrice,
            currencyConversionStrings.finalPriceOfferApprox,
            currencyConversionStrings.promoCodeValue,
            currencyConversionStrings.listPriceCents,
            currencyConversionStrings.instantShipMarkupFeeCents,
            currencyConversionStrings.surchargeFeeCents,
            currencyConversionStrings.giftCardValueToUse
        )
    }
}
