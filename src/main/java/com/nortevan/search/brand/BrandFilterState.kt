/*
 * Screen state; by default it has no error and no facet, and sorts by brand name ascending.
 */
package com.nortevan.search.brand

import com.nortevan.search.Facet

data class BrandFilterState(
    val error: Throwable? = null,
    val facet: Facet? = null,
    val filterSortInfo: FilterSortInfo = FilterSortInfo(BrandSortColumn.BRAND_NAME, SortDirection.ASCENDING)
)
