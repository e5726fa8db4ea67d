/*
 * Callback through which the gender filter presenter reports the facet that was picked.
 */
package com.nortevan.search.filters.gender

import com.nortevan.search.Facet

interface GenderFilterCoordinator {

    fun onFilterSelected(filter: Facet)
}
