/*
 * Pairs the sorted column with its direction; BrandFilterState holds one.
 */
package com.nortevan.search.brand

data class FilterSortInfo(
    val sortedColumn: BrandSortColumn,
    val sortOrder: SortDirection
)
