/*
 * Immutable bundle of the display name, product type, gender and size data used by a size
 * conversion filter.
 */
package com.nortevan.search

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType

data class SizeConversionFilterData(
    val displayName: String,
    val productType: ProductType,
    val selectedGender: Gender,
    val genderBasedSizeData: GenderBasedSizeData
)
