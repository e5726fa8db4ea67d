/*
 * Response model for one wanted product: its identifiers, the requested shoe and box conditions,
 * prices kept as strings, availability flags, and the size as both a float and a converted string.
 */
package com.zenvavex.goat.user.wants.models.response

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.profile.models.PriceTrend

/**
 * Only productImage, lastSoldPrice, gridPictureUrl and productSlug are nullable, and
 * lastSoldPriceHasPositiveTrend holds a PriceTrend rather than a Boolean.
 */
data class Want(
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
    val lastSoldPrice: String?,
    val isResellable: Boolean,
    val isOfferable: Boolean,
    val isFashionProduct: Boolean,
    val lastSoldPriceHasPositiveTrend: PriceTrend,
    val isOutOfStock: Boolean,
    val convertedSize: String,
    val size: Float,
    val productTemplateName: String,
    val gridPictureUrl: String?,
    val productSlug: String?
)
