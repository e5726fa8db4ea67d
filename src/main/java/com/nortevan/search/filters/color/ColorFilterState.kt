/*
 * State the color filter view renders: the current facet and any error.
 */
package com.nortevan.search.filters.color

import com.nortevan.search.Facet

data class ColorFilterState(
    val error: Throwable? = null,
    val facet: Facet? = null
)
