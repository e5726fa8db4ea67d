/*
 * Internal actions for saving a product: dismissing or closing, saving per-type size lists, and
 * toggling a product type, a default size, a single size or a size's condition.
 */
package com.nortevan.saveproduct

import com.nortevan.producttemplate.SavedProductCondition

internal sealed interface SaveProductEvent {
    data object Dismiss : SaveProductEvent
    data object Close : SaveProductEvent

    data class Save(
        val sizes: Map<ProductType, List<SaveProductState.Size>>,
    ) : SaveProductEvent

    data class ToggleProductTypeSelectedState(
        val productType: ProductType,
    ) : SaveProductEvent

    /**
     * Carries every type's sizes and default index; a null index means that type has no default
     * index.
     */
    data class ToggleDefaultSizeState(
        val productType: ProductType,
        val sizes: Map<ProductType, List<SaveProductState.Size>>,
        val userDefaultSizeIndexes: Map<ProductType, Int?>,
    ) : SaveProductEvent

    data class ToggleSizeSelectedState(
        val productType: ProductType,
        val size: SaveProductState.Size,
    ) : SaveProductEvent

    /**
     * Scopes a condition to one size within one product type.
     */
    data class ToggleConditionSelectedState(
        val productType: ProductType,
        val size: SaveProductState.Size,
        val condition: SavedProductCondition,
    ) : SaveProductEvent

    data object ClearOrDismiss : SaveProductEvent
}
