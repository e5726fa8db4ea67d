package com.nortevan.search.filters.category

import com.nortevan.search.Facet
import com.nortevan.search.FacetOption

/**
 * Immutable screen state; options are grouped under a nullable key and selections are kept as a
 * set of strings.
 */
data class State(
    val error: Throwable? = null,
    val facet: Facet? = null,
    val selectedOptions: Set<String> = setOf(),
    val groupedFacetOption: Map<String?, List<FacetOption>>? = null
)
