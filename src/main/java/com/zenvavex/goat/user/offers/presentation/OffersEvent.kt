/*
 * A closed set of events for the offers screen: refresh, reload, open a product page, or edit an
 * offer or its expiration.
 */
package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

sealed class OffersEvent {
    object Refresh : OffersEvent()

    data class EditOffer(
        val id: Int
    ) : OffersEvent()

    data class OpenPdp(
        val productTemplateSlug: String,
        val productCondition: ShoeCondition,
        val productSlug: String?
    ) : OffersEvent()

    object Reload : OffersEvent()

    /**
     * Matches the parameters of OffersNavigator.editOfferExpiration, including the nullable
     * productSlug.
     */
    data class EditOfferExpiration(
        val id: Int,
        val offerValue: Long,
        val productSlug: String?,
        val productTemplateSlug: String,
        val productSize: Float
    ) : OffersEvent()
}
