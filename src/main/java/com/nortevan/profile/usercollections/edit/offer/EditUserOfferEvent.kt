/*
 * A sealed set of the user actions on the edit-offer screen, so a when over an event can cover
 * every case without an else branch.
 */
package com.nortevan.profile.usercollections.edit.offer

import com.nortevan.wants.UserOffer

sealed interface EditUserOfferEvent {
    data class EditOffer(val offer: UserOffer) : EditUserOfferEvent
    data object GoBack : EditUserOfferEvent
    data object Delete : EditUserOfferEvent
    data class CreateOffer(val offer: UserOffer) : EditUserOfferEvent
    data class BuyNow(val offer: UserOffer) : EditUserOfferEvent

    /**
     * Data objects have no fields, so each is one shared instance with a readable toString.
     */
    data object DismissDeleteDialog : EditUserOfferEvent
    data class ConfirmDelete(val offer: UserOffer) : EditUserOfferEvent
}
