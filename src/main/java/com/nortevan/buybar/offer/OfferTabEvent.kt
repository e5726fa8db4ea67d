package com.nortevan.buybar.offer

import com.nortevan.buybar.offer.models.domain.OfferTabDataItem

/**
 * Sealed class of the events emitted from [OfferTabView]
 */
sealed class OfferTabEvent {
    data class CreateOfferForSelectedItem(val selectedItem: OfferTabDataItem) : OfferTabEvent()
    data class UpdateOfferForSelectedItem(val selectedItem: OfferTabDataItem) : OfferTabEvent()
    /**
     * A single instance with no payload, emitted to reset the current selection.
     */
    object ResetOffer : OfferTabEvent()
}
