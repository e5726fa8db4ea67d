/*
 * Defines the closed set of actions the user-offers list can send, so a `when` over them can cover
 * every case.
 */
package com.nortevan.profile.usercollections.offers

import com.nortevan.profile.userv2.dialog.productcard.OfferUi

sealed interface UserOffersEvent {
    /**
     * Carries the first visible item's index and offset, the same pair UserOffersState keeps as
     * its initial scroll fields.
     */
    data class UpdateScrollState(
        val firstVisibleItemIndex: Int,
        val firstVisibleItemScrollOffset: Int
    ): UserOffersEvent

    data class OpenPdp(
        val offerUi: OfferUi,
    ): UserOffersEvent

    data class EditOfferExpiration(
        val offerUi: OfferUi
    ): UserOffersEvent

    data class EditOffer(
        val offerUi: OfferUi
    ): UserOffersEvent

    /**
     * Names the offer by id alone, while the other offer events carry the whole OfferUi.
     */
    data class Delete(
        val offerId: Long
    ): UserOffersEvent

    data object DismissError: UserOffersEvent
}
