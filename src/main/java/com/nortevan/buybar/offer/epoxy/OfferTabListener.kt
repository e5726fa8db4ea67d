/*
 * Receives the clicked offer item, with separate callbacks for a new offer and for one the user
 * already made.
 */
package com.nortevan.buybar.offer.epoxy

import com.nortevan.buybar.offer.models.domain.OfferTabDataItem

interface OfferTabListener {
    fun onNewOfferClicked(selectedItem: OfferTabDataItem)
    fun onExistingOfferClicked(selectedItem: OfferTabDataItem)
}
