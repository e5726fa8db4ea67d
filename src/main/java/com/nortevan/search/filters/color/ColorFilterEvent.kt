/*
 * User actions from the color filter view: choosing one facet option, or clearing the selection.
 */
package com.nortevan.search.filters.color

import com.nortevan.search.FacetOption

sealed class ColorFilterEvent {
    data class ColorBracketSelected(val conditionFilterBracket: FacetOption) : ColorFilterEvent()
    object ClearSelection : ColorFilterEvent()
}
