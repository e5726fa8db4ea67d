/*
 * Holds one entry of a user's wants list as immutable data, and is the element type of the lists
 * that WantsView.wants emits. Most prices are ready-to-show strings, and only the lowest price is
 * also kept as a nullable number of USD cents. Equality and hashing come from the data class over
 * all constructor properties, while toString is written out by hand.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.profile.models.PriceTrend

/**
 * The image, last sold price, lowest price in cents, grid picture URL and product slug may be
 * null, so callers must handle their absence.
 */
data class Want2(
    val id: Int,
    val productTemplateSlug: String,
    val productTemplateId: Int,
    val productTemplateSku: String,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val shoeDefects: List<Boolean>,
    val productImage: String?,
    val topOffer: String,
    val lowestPrice: String,
    val lowestPriceUSDCents: Long?,
    val lastSoldPrice: String?,
    val isResellable: Boolean,
    val isOfferable: Boolean,
    val isFashionProduct: Boolean,
    val forAuction: Boolean,
    val lastSoldPriceHasPositiveTrend: PriceTrend,
    val isOutOfStock: Boolean,
    val convertedSize: String,
    val size: Float,
    val productTemplateName: String,
    val gridPictureUrl: String?,
    val productSlug: String?
) {

    /**
     * Prints every property in declaration order, under the label Want.
     */
    override fun toString(): String =
        "Want(id=$id, productTemplateSlug=$productTemplateSlug, productTemplateId=$productTemplateId, " +
            "productTemplateSku=$productTemplateSku, shoeCondition=$shoeCondition, boxCondition=$boxCondition, " +
            "shoeDefects=$shoeDefects, productImage=$productImage, topOffer=$topOffer, lowestPrice=$lowestPrice, " +
            "lowestPriceUSDCents=$lowestPriceUSDCents, lastSoldPrice=$lastSoldPrice, isResellable=$isResellable, " +
            "isOfferable=$isOfferable, isFashionProduct=$isFashionProduct, forAuction=$forAuction, " +
            "lastSoldPriceHasPositiveTrend=$lastSoldPriceHasPositiveTrend, isOutOfStock=$isOutOfStock, " +
            "convertedSize=$convertedSize, size=$size, productTemplateName=$productTemplateName, " +
            "gridPictureUrl=$gridPictureUrl, productSlug=$productSlug)"

}
