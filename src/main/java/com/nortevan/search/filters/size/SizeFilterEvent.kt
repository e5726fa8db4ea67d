/*
 * Closed set of size filter actions: picking a size for a product type, switching a product type's
 * gender, and three payload-free reset, clear and toggle signals.
 */
package com.nortevan.search.filters.size

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeData

sealed class SizeFilterEvent {
    data class FilterSelected(val productType: ProductType, val sizeData: SizeData): SizeFilterEvent()
    object SizeFilterResetEvent: SizeFilterEvent()
    data class GenderChangeForProduct(val productType: ProductType, val selectedGender: Gender): SizeFilterEvent()
    object SizeFilterClearEvent: SizeFilterEvent()
    object SizeFilterToggleEvent: SizeFilterEvent()
}
