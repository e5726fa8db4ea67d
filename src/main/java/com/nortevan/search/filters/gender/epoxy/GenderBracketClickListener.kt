/*
 * Callback a gender filter row uses to report the facet option the user tapped.
 */
package com.nortevan.search.filters.gender.epoxy

import com.nortevan.search.FacetOption

interface GenderBracketClickListener {
    fun onGenderBracketClicked(genderFilterBracket: FacetOption)
}
