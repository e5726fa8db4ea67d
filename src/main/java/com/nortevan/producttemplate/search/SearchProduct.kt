/*
 * Carries one product record as a flat, immutable value: identity and naming fields, category,
 * type and condition references, image links, many nullable cent prices keyed by currency, and an
 * optional list of variations. It has no logic of its own beyond the equals, hashCode, toString,
 * copy and componentN members that a Kotlin data class generates over every constructor property.
 */
package com.nortevan.producttemplate.search

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.ProductCategory
import com.nortevan.producttemplate.ProductType

/**
 * Only variations, releaseDate and releaseDateYear have defaults, so every other argument must be
 * passed explicitly, even when it is null. Prices are whole cents held as Long, and a null price
 * is distinct from 0, so callers must check for null before doing arithmetic. Equality compares
 * every field, including the variations list element by element.
 */
data class SearchProduct(
    val id: String,
    val variationId: String?,
    val itemName: String,
    val slug: String?,
    val category: ProductCategory?,
    val productType: ProductType?,
    val imageUrl: String?,
    val usedImageUrl: String?,
    val productCondition: ItemCondition?,
    val isWantable: Boolean?,
    val lowestPriceCents: Long?,
    val lowestPriceCentsAUD: Long?,
    val lowestPriceCentsCAD: Long?,
    val lowestPriceCentsCNY: Long?,
    val lowestPriceCentsEUR: Long?,
    val lowestPriceCentsGBP: Long?,
    val lowestPriceCentsHKD: Long?,
    val lowestPriceCentsJPY: Long?,
    val lowestPriceCentsKRW: Long?,
    val lowestPriceCentsSGD: Long?,
    val lowestPriceCentsTWD: Long?,
    val gpLowestPriceCents2: Long?,
    val gpLowestPriceCents3: Long?,
    val gpLowestPriceCents4: Long?,
    val gpLowestPriceCents57: Long?,
    val gpLowestPriceCents106: Long?,
    val gpLowestPriceCents223: Long?,
    val retailPriceCents: Long?,
    val retailPriceCentsAUD: Long?,
    val retailPriceCentsCAD: Long?,
    val retailPriceCentsCNY: Long?,
    val retailPriceCentsEUR: Long?,
    val retailPriceCentsGBP: Long?,
    val retailPriceCentsHKD: Long?,
    val retailPriceCentsJPY: Long?,
    val retailPriceCentsKRW: Long?,
    val retailPriceCentsSGD: Long?,
    val retailPriceCentsTWD: Long?,
    val variations: List<Variation>? = null,
    val releaseDate: Int? = null,
    val releaseDateYear: Int? = null,
    val hasSneakers: Boolean?,
    val hasApparel: Boolean?
)
