/*
 * Holds one immutable snapshot of a product's inventory details and display flags. As a data class
 * it gets value equality across all fields, and a changed state is made with copy rather than by
 * mutating fields.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.address.Country2
import java.util.Date

/**
 * A default instance has isLoading false, every nullable field null and every flag false except
 * shouldShowBuyAndOfferButtons, which starts true. The nullable Booleans isWanted, isOfferable and
 * isFashionProduct can therefore tell "not yet set" (null) apart from an explicit false.
 */
data class ProductInventoryState(
    val isLoading: Boolean = false,
    val productId: Int? = null,
    val isWanted: Boolean? = null,
    val isOfferable: Boolean? = null,
    val productImages: List<String>? = null,
    val instantShippable: Boolean = false,
    val name: String? = null,
    val sizeData: String? = null,
    val displayPrice: String? = null,
    val gradeLevel: GradeLevel? = null,
    val condition: Condition? = null,
    val shoeDefects: List<Boolean>? = null,
    val boxCondition: BoxCondition? = null,
    val specialType: SpecialType? = null,
    val missingItems: String? = null,
    val gender: String? = null,
    val sku: String? = null,
    val saleStatus: SaleStatus? = null,
    val buyEnabled: Boolean = false,
    val consigned: Boolean = false,
    val productSlug: String? = null,
    val productTemplateSlug: String? = null,
    val releaseDate: Date? = null,
    val mainColor: String? = null,
    val shouldShowBuyAndOfferButtons: Boolean = true,
    val shouldShowGlobalPricingDisclaimer: Boolean = false,
    val selectedShoppingRegion: Country2? = null,
    val defectsString: String? = null,
    val isFashionProduct: Boolean? = null,
    val userOfferId: Int? = null,
    val currencyISOCode: String? = null
)
