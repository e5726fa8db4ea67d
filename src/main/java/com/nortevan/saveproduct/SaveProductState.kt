/*
 * Holds the immutable state of the save-product screen: size lists per product type, loading and
 * saving flags, errors and dismissal. Selected sizes and counts are derived lazily from sizes, so
 * each copy recomputes them on first access.
 */
package com.nortevan.saveproduct

internal data class SaveProductState(
    val productType: ProductType? = null,
    val sizes: Map<ProductType, List<Size>> = ProductType.entries.associateWith { emptyList() },
    val isLoading: Boolean = true,
    val canSave: Boolean = false,
    val saveLoading: Boolean = false,
    val userDefaultSizeIndexes: Map<ProductType, Int> = ProductType.entries.associateWith { 0 },
    val productTemplateImageUrl: String? = null,
    val error: Throwable? = null,
    val showSelectionError: Boolean = false,
    val sizeDetails: String = "",
    val hasInitialSelectedSizes: Boolean = false,
    val closable: Boolean = true,
    val dismiss: Boolean = false,
    val transitionDelayMs: Int = 0,
    val initialCounts: Map<ProductType, Int> = emptyMap(),
    val isOneSize: Boolean = false,
    val showDisabledSizes: Boolean = true
) {
    // While loading, the counts come from the initial values; afterwards from the selected sizes.
    val counts: Map<ProductType, Int> by lazy(LazyThreadSafetyMode.NONE) {
        if (isLoading) {
            // initialCounts defaults to empty, so counts may have no keys while loading.
            initialCounts
        } else {
            // For example, a type with two selected sizes maps to 2, and a type with none maps to
            // 0.
            selectedSizes.mapValues {
                it.value.size
            }
        }
    }
    // Every product type key is kept, even when its filtered list is empty.
    val selectedSizes: Map<ProductType, List<Size>> by lazy(LazyThreadSafetyMode.NONE) {
        sizes.mapValues { (_, sizes) -> sizes.filter { it.selected } }
    }
    // Computed eagerly at construction; true as soon as any size of any type is selected.
    val hasPreselectedSizes = sizes.values.any { sizes -> sizes.any { it.selected } }

    internal data class Size(
        val raw: Float,
        val convertedSize: Float?,
        val displayValue: String,
        val conditions: Set<com.nortevan.producttemplate.SavedProductCondition>,
        val selected: Boolean
    )
}
