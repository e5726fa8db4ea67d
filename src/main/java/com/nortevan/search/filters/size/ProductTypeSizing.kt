/*
 * Groups optional sizing details for one product type under six regional size systems, any of
 * which may be absent.
 */
package com.nortevan.search.filters.size

import com.nortevan.search.ProductSizingGenderInfo

data class ProductTypeSizing(
    val sizingInfoUS: ProductSizingGenderInfo?,
    val sizingInfoEU: ProductSizingGenderInfo?,
    val sizingInfoUK: ProductSizingGenderInfo?,
    val sizingInfoFR: ProductSizingGenderInfo?,
    val sizingInfoJP: ProductSizingGenderInfo?,
    val sizingInfoIT: ProductSizingGenderInfo?
)
