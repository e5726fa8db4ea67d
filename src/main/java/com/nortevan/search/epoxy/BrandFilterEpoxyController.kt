/*
 * Epoxy controller that builds one brand row per facet option in a BrandFilterState and wires each
 * row to the shared option listener.
 */
package com.nortevan.search.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.brand.BrandFilterState

class BrandFilterEpoxyController(
    private val listener: BrandFilterOptionListener
) : TypedEpoxyController<BrandFilterState>() {

    override fun buildModels(data: BrandFilterState) {
        // A null facet gives an empty list and no rows. Each row is keyed by its option's value.
        val facetOptions = data.facet?.facetOptions.orEmpty()
        facetOptions.forEach { option ->
            BrandFilterRowItemModel_()
                .id(option.value)
                .brandFacetOption(option)
                .clickListener(listener)
                .addTo(this)
        }
    }
}
