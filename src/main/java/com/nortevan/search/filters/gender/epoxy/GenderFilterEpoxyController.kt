/*
 * Builds one gender row model for each facet option in the state and hands every row the same
 * click listener, so taps reach whoever built this controller.
 */
package com.nortevan.search.filters.gender.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.gender.GenderFilterState

class GenderFilterEpoxyController(
    private val listener: GenderBracketClickListener
) : TypedEpoxyController<GenderFilterState>() {

    override fun buildModels(genderFilterState: GenderFilterState) {
        // A null facet or null option list builds no rows; ids come from position, so the third
        // option gets "CONDITION {2}".
        genderFilterState.facet?.facetOptions?.forEachIndexed { i, genderBracket ->
            GenderFilterItemViewModel()
                .id("CONDITION {$i}")
                .setBracket(genderBracket)
                .setListener(listener)
                .addTo(this)
        }
    }
}
