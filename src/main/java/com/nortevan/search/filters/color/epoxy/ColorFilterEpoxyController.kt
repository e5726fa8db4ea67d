/*
 * Builds one row model per option of the state's facet, in list order, all sharing one click
 * listener; a null facet or option list builds no rows.
 */
package com.nortevan.search.filters.color.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.color.ColorFilterState

class ColorFilterEpoxyController(private val listener: ColorBracketListener) : TypedEpoxyController<ColorFilterState>() {

    override fun buildModels(data: ColorFilterState) {
        data.facet?.facetOptions?.forEachIndexed { index, colorFilterBracket ->
            val model = ColorFilterItemViewModel()
            // The id comes from the position alone, so the third option gets the id "CONDITION
            // {2}".
            model.id("CONDITION {$index}")
            model.setColorFilterBracket(colorFilterBracket)
            model.setColorBracketClickListener(listener)
            add(model)
        }
    }
}
