/*
 * Declares the callbacks raised when facet filters or sort options change, and when a silhouette
 * facet option is picked.
 */
package com.nortevan.search.products_content.epoxy

import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SortOptions

interface FacetFilterListener {

    fun onFiltersChanged(
        filter: Facet,
        additionalFilter: Facet?,
        facetOption: FacetOption?,
        sortOptions: ArrayList<SortOptions>?,
    )

    fun onSilhouetteFilterSelected(silhouetteFilter: FacetOption)
}
