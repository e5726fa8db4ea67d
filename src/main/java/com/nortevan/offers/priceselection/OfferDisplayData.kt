/*
 * Pairs a price selection offer with a RectF area.
 */
package com.nortevan.offers.priceselection

import android.graphics.RectF

data class OfferDisplayData(val offer: PriceSelectionOffer, val rectF: RectF)
