/*
 * Receives the facet chosen on the condition filter screen.
 */
package com.nortevan.search.filters.condition

import com.nortevan.search.Facet

interface ConditionFilterCoordinator {
    fun onFilterSelected(filter: Facet)
}
