/*
 * Columns the brand list can be sorted by, chosen through ColumnSortSelected events.
 */
package com.nortevan.search.brand

enum class BrandSortColumn
{
    BRAND_NAME, BRAND_LOCATION, BRAND_COUNT
}
