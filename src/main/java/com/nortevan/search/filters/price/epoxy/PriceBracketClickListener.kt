/*
 * Callback through which a tapped price bracket option is reported.
 */
package com.nortevan.search.filters.price.epoxy

import com.nortevan.search.FacetOption

interface PriceBracketClickListener {
    fun onPriceBracketClick(priceFilterBracket: FacetOption)
}
