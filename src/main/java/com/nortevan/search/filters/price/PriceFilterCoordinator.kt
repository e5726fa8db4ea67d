/*
 * Callback through which the price filter hands an updated facet back to its host.
 */
package com.nortevan.search.filters.price

import com.nortevan.search.Facet

interface PriceFilterCoordinator {
    fun applyFilter(filter: Facet)
}
