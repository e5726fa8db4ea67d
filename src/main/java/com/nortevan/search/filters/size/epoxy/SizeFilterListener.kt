/*
 * Callbacks that size filter rows invoke for gender and size taps, each tagged with the product
 * type.
 */
package com.nortevan.search.filters.size.epoxy

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeData

interface SizeFilterListener {
    fun onGenderClicked(productType: ProductType, gender: Gender)
    fun onSizeClicked(productType: ProductType, sizeData: SizeData)
}
