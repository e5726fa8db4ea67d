/*
 * Host actions the offer tab triggers: the logged-out prompt and offer selection.
 */
package com.nortevan.buybar.offer

import com.nortevan.buybar.offer.models.domain.OfferTabDataItem

interface OfferTabCallbacks {
    fun showLoggedOutDialog()
    fun onOfferSelected(offerData: OfferTabDataItem)
}
