package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

interface OffersNavigator {
    /**
     * Unlike OffersEvent.EditOfferExpiration, productSlug is non-null here, so callers must
     * resolve a null slug first.
     */
    fun editOfferExpiration(
        offerId: Int,
        offerValue: Long,
        productSlug: String,
        productTemplateSlug: String,
        productSize: Float
    )

    fun openPdp(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String,
        fromLocation: String
    )

    fun editOffer(offerId: Int)
}
