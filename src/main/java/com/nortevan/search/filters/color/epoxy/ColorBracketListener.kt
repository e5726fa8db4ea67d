/*
 * Callback through which a color filter row reports its tapped option.
 */
package com.nortevan.search.filters.color.epoxy

import com.nortevan.search.FacetOption

interface ColorBracketListener {
    fun onColorBracketClicked(colorFilterBracket: FacetOption)
}
