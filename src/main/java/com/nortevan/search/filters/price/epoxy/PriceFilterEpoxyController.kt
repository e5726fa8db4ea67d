/*
 * Turns a price filter state into one bracket item per displayable facet option, each wired to the
 * listener given at construction.
 */
package com.nortevan.search.filters.price.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.price.PriceFilterState

internal class PriceFilterEpoxyController(private val listener: PriceBracketClickListener) :
    TypedEpoxyController<PriceFilterState>() {

    override fun buildModels(data: PriceFilterState) {
        // A missing facet or option list builds no models at all.
        val facet = data.facet ?: return
        val options = facet.facetOptions ?: return
        // Only options that carry a mobile display name are shown as brackets
        options.filter { it.data?.mobileDisplayName != null }.forEachIndexed { index, facetOption ->
            PriceFilterBracketItemViewModel().apply {
                // The index suffix keeps ids distinct when shown options share a display name.
                id(facetOption.displayName + index)
                setBracket(facetOption)
                setListener(this@PriceFilterEpoxyController.listener)
            }.addTo(this)
        }
    }
}
