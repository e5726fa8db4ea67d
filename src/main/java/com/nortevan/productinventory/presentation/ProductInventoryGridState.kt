/*
 * Immutable snapshot of the inventory grid; products stays null until a search succeeds.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.product.core.models.Product

data class ProductInventoryGridState(
    val isLoading: Boolean = false,
    val products: List<Product>? = null,
    val productTemplateName: String? = null,
    val specialType: SpecialType? = null,
)
