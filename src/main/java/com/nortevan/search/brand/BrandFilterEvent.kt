/*
 * User actions sent from the brand filter view: reset, apply, pick a brand, or choose a sort
 * column.
 */
package com.nortevan.search.brand

import com.nortevan.search.FacetOption

sealed class BrandFilterEvent
{
    object ResetEvent : BrandFilterEvent()
    object ApplyEvent : BrandFilterEvent()
    data class BrandSelected(val brand: FacetOption?) : BrandFilterEvent()
    data class ColumnSortSelected(val columnSortSelected: BrandSortColumn) : BrandFilterEvent()
}
