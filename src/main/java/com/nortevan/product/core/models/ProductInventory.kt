/*
 * A data holder for one product's inventory summary: product and template identifiers, US size,
 * condition, special type, and flags for multiple, used and clean listings.
 */
package com.nortevan.product.core.models

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType

data class ProductInventory(
    val productSlug: String?,
    val productTemplateSlug: String?,
    val productTemplateName: String?,
    val usSize: Float?,
    val condition: Condition?,
    val specialType: SpecialType?,
    val hasMultipleProducts: Boolean,
    val isCheapestGoatClean: Boolean,
    val hasGoatClean: Boolean,
    val hasUsedProducts: Boolean
)
