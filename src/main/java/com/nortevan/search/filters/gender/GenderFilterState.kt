/*
 * Render state for the gender filter; both fields are null by default.
 */
package com.nortevan.search.filters.gender

import com.nortevan.search.Facet

data class GenderFilterState(
        val error: Throwable? = null,
        val facet: Facet? = null
)
