/*
 * Receives a tapped facet, or a request to clear filters.
 */
package com.nortevan.search.products_content.epoxy

import com.nortevan.search.Facet

internal interface FacetFiltersEpoxyListener {
    fun onFacetSelected(filter: Facet)
    fun onClearFilters()
}
