/*
 * Holds one product record as an immutable value (identifiers, price and offer amounts, condition
 * and defect flags, images, links and localized amounts) with no logic of its own.
 */
package com.nortevan.producttemplate.product

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.ProductTemplate

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, and since
 * all are val, a changed value is made with copy(...). The cents and flag fields are non-null
 * primitives and always need a value, while the nullable references need null checks before use.
 * Only defectsString has a default, so it alone may be left out when constructing.
 */
data class Product(
    val id: Int,
    val slug: String?,
    val priceCents: Int,
    val highestOfferCents: Int,
    val lowestPriceCents: Int,
    val lastSoldPriceCents: Int,
    val previousLowestPriceCents: Int,
    val previousSoldPriceCents: Int,
    val condition: Int,
    val productImages: List<ProductImage>?,
    val saleStatus: SaleStatus?,
    val consigned: Boolean?,
    val mainPictureUrl: String?,
    val outerPictureUrl: String?,
    val shareUrl: String?,
    val shortUrl: String?,
    val sizeUnit: String?,
    val missingItems: String?,
    val size: Float,
    val message: String?,
    val messageRead: Boolean,
    val gradeLevel: GradeLevel?,
    val itemCondition: ItemCondition?,
    val packagingCondition: PackagingCondition?,
    val hasDiscoloration: Boolean,
    val hasDefects: Boolean,
    val hasMissingInsoles: Boolean,
    val hasScuffs: Boolean,
    val hasTears: Boolean,
    val hasOdor: Boolean,
    val quantity: Int,
    val productHighestOfferCents: Int,
    val productTemplate: ProductTemplate?,
    val instantShippable: Boolean,
    val isFungible: Boolean,
    val isGoatClean: Boolean,
    val localizedPriceCents: LocalizedCurrency?,
    val localizedLowestPriceCents: LocalizedCurrency?,
    val localizedPreviousLowestPriceCents: LocalizedCurrency?,
    val localizedHighestOfferCents: LocalizedCurrency?,
    val localizedPreviousHighestOfferCents: LocalizedCurrency?,
    val localizedProductHighestOfferCents: LocalizedCurrency?,
    val localizedLastSoldPriceCents: LocalizedCurrency?,
    val localizedPreviousSoldPriceCents: LocalizedCurrency?,
    val defectsString: String? = null
)
