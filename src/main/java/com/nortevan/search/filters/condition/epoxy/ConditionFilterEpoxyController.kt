/*
 * Turns a condition filter state into one list row per facet option, and passes the shared click
 * listener to every row so that clicks go back to one handler. If the facet or its option list is
 * null, no rows are built and the list is empty.
 */
package com.nortevan.search.filters.condition.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.condition.State

class ConditionFilterEpoxyController(
    private val listener: ConditionBracketClickListener
) : TypedEpoxyController<State>() {

    override fun buildModels(data: State) {
        data.facet?.facetOptions?.forEachIndexed { index, bracket ->
            ConditionFilterItemViewModel()
                .id("CONDITION {$index}")
                .conditionFilterBracket(bracket)
                .conditionBracketClickListener(listener)
                .addTo(this)
        }
    }
}
