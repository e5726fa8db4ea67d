package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

interface OffersNavigator {
    /**
     * productSlug may be null, as in OffersEvent.EditOfferExpiration; the container's sell flow
     * takes a null slug.
     */
    fun editOfferExpiration(
        offerId: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float
    )

    fun openPdp(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    )

    fun editOffer(offerId: Int)
}
