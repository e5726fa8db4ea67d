/*
 * Holds one size option's prices, stock flags and display text as an immutable record, and derives
 * a single flag from three of those flags when the object is built.
 */
package com.nortevan.buybar.models.domain

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType

/**
 * Because isFashion, isOneSize and outOfStock all default to true, a default SizeItem() yields
 * isOneSizeFashionApparel false. The derived flag sits in the body, so equals, hashCode and
 * toString ignore it, but copy() recomputes it.
 */
public data class SizeItem(
    val productTemplateSlug: String? = null,
    val currencyCode: String? = null,
    val shoeCondition: List<ShoeCondition>? = null,
    val newBoxIssuePrice: String = "",
    val isFashion: Boolean = true,
    val newStock: Boolean = false,
    val usedStock: Boolean = false,
    val newStandardPrice: String = "",
    val newWDefectsPrice: String = "",
    val usedCleanPrice: String = "",
    val usedPrice: String = "",
    val standardTopOffer: String? = null,
    val boxIssueTopOffer: String? = null,
    val instantShipPrice: String? = null,
    val standardLastSale: String? = null,
    val originalSize: Float = 0.0F,
    val sizePresentation: String = "",
    val lowestPricePresentation: String? = null,
    val boxIssuePriceLastSold: String = "",
    val retailPricePresentation: String? = null,
    val lowestPrice: Long? = null,
    val retailPrice: Long? = null,
    val specialType: SpecialType = SpecialType.STANDARD,
    val isOneSize: Boolean = true,
    val outOfStock: Boolean = true,
    val isResellable: Boolean = false,
    val isOfferable: Boolean = false,
    val forAuction: Boolean = false,
    val dropDisplayPrice: String? = null,
) {
    /**
     * Set once from the constructor values, e.g. outOfStock=false, isFashion=true, isOneSize=true
     * gives true; changing any one of them gives false.
     */
    val isOneSizeFashionApparel: Boolean = !outOfStock && isFashion && isOneSize
}
