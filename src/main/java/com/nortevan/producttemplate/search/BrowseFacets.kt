/*
 * Wraps an optional list of facets, which is null unless one is supplied.
 */
package com.nortevan.producttemplate.search

data class BrowseFacets(
    val facets: List<Facet>? = null
)
