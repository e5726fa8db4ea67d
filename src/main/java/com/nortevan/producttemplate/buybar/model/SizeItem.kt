/*
 * Holds the buy-bar data for one size of a product template as an immutable value: raw prices as
 * nullable Long fields, some prices as LocalizedCurrency, ready-made presentation strings, and
 * stock, condition and offer flags.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.SpecialType

/**
 * Only productTemplateSlug, currencyCode and isFashion have no default, so a bare instance is out
 * of stock, one size and STANDARD, with null prices and empty size strings; change fields through
 * copy().
 */
data class SizeItem(
    val productTemplateSlug: String,
    val currencyCode: String,
    val itemCondition: List<ItemCondition?> = listOf(),
    val newBoxIssuePrice: Long? = null,
    val isFashion: Boolean,
    val newStock: Boolean = false,
    val usedStock: Boolean = false,
    val newStandardPrice: Long? = null,
    val newWithDefectsPrice: Long? = null,
    val usedCleanPrice: Long? = null,
    val usedPrice: Long? = null,
    val standardTopOffer: Long? = null,
    val boxIssueTopOffer: Long? = null,
    val instantShipPrice: LocalizedCurrency? = null,
    val standardLastSale: LocalizedCurrency? = null,
    val originalSize: Float = 0F,
    val dropItemSize: String = "",
    val sizePresentation: String = "",
    val lowestPricePresentation: String? = null,
    val retailPricePresentation: String? = null,
    val boxIssuePriceLastSold: Long? = null,
    val lowestPrice: Long? = null,
    val retailPrice: Long? = null,
    val specialType: SpecialType = SpecialType.STANDARD,
    val isOneSize: Boolean = true,
    val isResellable: Boolean = false,
    val outOfStock: Boolean = true,
    val isOfferable: Boolean = false,
    val forAuction: Boolean = false,
    val showUnderRetailPrice: Boolean = false
)
