package com.nortevan.search.filters.category

import com.nortevan.search.Facet

/**
 * Implemented by CategoryFilterController and bound into CategoryFilterComponent for the store.
 */
interface CategoryFilterCoordinator {
    fun onFilterSelected(filter: Facet)
}
