/*
 * Orders sort options by where their parsed sort order sits in sortOrders; an option not found
 * gets index -1, so it sorts before every listed one.
 */
package com.nortevan.search.products_content

import com.nortevan.search.SortOptions
import com.nortevan.search.SortOrder

class SortOptionComparator(
    private val sortOrders: Array<SortOrder>,
    private val viewModel: SearchProductsContentViewModel
) : Comparator<SortOptions> {
    override fun compare(o1: SortOptions, o2: SortOptions): Int {
        val i1 = sortOrders.indexOf(viewModel.parseSortOption(o1.sortBy))
        val i2 = sortOrders.indexOf(viewModel.parseSortOption(o2.sortBy))
        return compareValues(i1, i2)
    }
}
