/*
 * Pairs a search product with its counts, which may be null.
 */
package com.nortevan.search.results.calendar

import com.nortevan.producttemplate.ProductCounts
import com.nortevan.producttemplate.search.SearchProduct

data class CalendarProduct(
    val product: SearchProduct,
    val counts: ProductCounts?
)
