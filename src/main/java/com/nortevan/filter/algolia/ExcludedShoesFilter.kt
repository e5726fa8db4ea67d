/*
 * Produces NOT product_category:'shoes', the negated counterpart of ShoesCategoryFilter.
 */
package com.nortevan.filter.algolia

object ExcludedShoesFilter :
    MultiValueFilter(name = Attributes.productCategory, values = listOf("shoes"), isNegativeFilter = true)
