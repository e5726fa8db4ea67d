/*
 * Callback that receives a facet and its chosen size strings.
 */
package com.nortevan.search.filters.size

import com.nortevan.search.Facet

interface SizeFilterCoordinator {
    fun onSizesSelected(filter: Facet, sizeList: List<String>)
}
