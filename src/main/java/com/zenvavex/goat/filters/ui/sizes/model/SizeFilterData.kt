/*
 * One size option within a product type, plus its selected state.
 */
package com.zenvavex.goat.filters.ui.sizes.model

data class SizeFilterData(
    val title: String, val productType: String, val isSelected: Boolean
)
