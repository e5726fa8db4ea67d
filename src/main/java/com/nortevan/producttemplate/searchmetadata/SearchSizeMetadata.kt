/*
 * Holds size options per product type and gender, as nested lists of size labels paired with their
 * sizing unit.
 */
package com.nortevan.producttemplate.searchmetadata

import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.ProductType
import com.nortevan.producttemplate.search.CountrySizing

data class SearchSizeMetadata(
    val sizeData: Map<ProductType, Map<Gender, List<List<SizeData>>>>
) {
    /**
     * One size label, tagged with the CountrySizing it belongs to.
     */
    data class SizeData(
        val size: String,
        val unit: CountrySizing,
    )
}
