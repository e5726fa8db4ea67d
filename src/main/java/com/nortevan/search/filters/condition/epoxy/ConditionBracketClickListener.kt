/*
 * Defines the callback through which a condition list row reports which facet option was clicked.
 */
package com.nortevan.search.filters.condition.epoxy

import com.nortevan.search.FacetOption

interface ConditionBracketClickListener {
    fun onBracketClicked(conditionFilterBracket: FacetOption)
}
