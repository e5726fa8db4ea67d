/*
 * Produces product_category:'shoes', the positive counterpart of ExcludedShoesFilter.
 */
package com.nortevan.filter.algolia

object ShoesCategoryFilter :
    MultiValueFilter(name = Attributes.productCategory, values = listOf("shoes"), isNegativeFilter = false)
