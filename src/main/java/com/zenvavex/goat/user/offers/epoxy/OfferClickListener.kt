/*
 * Callbacks an offer row raises: selecting an offer, requesting an action on it with its value,
 * slugs and size, and tapping its product image.
 */
package com.zenvavex.goat.user.offers.epoxy

import com.zenvavex.goat.enums.api.ShoeCondition

interface OfferClickListener {
    fun onOfferSelected(id: Int)
    fun onOfferActionRequested(
        id: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float
    )
    fun onProductImageClicked(slug: String, productCondition: ShoeCondition, productSlug: String?)
}
