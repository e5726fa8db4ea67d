/*
 * Keeps size options grouped by product type. putSelections replaces a type's whole list, and
 * types come back in insertion order.
 */
package com.zenvavex.goat.filters.ui.sizes.model

class SizeFilterStore {
    private val selectionsByProductType = mutableMapOf<String, List<SizeFilterData>>()

    fun productTypes() = selectionsByProductType.keys.toList()

    /**
     * An unknown product type yields an empty list rather than null.
     */
    fun sizeFiltersFor(productType: String) = selectionsByProductType[productType] ?: emptyList()

    fun anySelected() = selectionsByProductType.values.any { it.any { it.isSelected } }

    fun putSelections(productType: String, sizesSelection: Map<String, Boolean>) {
        selectionsByProductType[productType] = sizesSelection.map { (title, isSelected) ->
            SizeFilterData(
                title, productType, isSelected
            )
        }
    }
}
