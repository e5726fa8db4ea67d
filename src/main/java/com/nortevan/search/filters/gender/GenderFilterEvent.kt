/*
 * User actions the gender filter view sends: clearing the filter, or choosing one option.
 */
package com.nortevan.search.filters.gender

import com.nortevan.search.FacetOption

sealed class GenderFilterEvent {
    object ClearRequested : GenderFilterEvent()
    data class GenderBracketSelected(val genderFilterBracket: FacetOption) : GenderFilterEvent()
}
