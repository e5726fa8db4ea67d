/*
 * Search parameters, each optional and null by default.
 */
package com.nortevan.search

import java.io.Serializable

data class SearchRequest(
    val page: Int? = null,
    val sortBy: String? = null,
    val sortOrder: String? = null,
    val resultsPerPage: Int? = null,
    val appliedFilters: List<FilterInfo>? = null,
) {
    /**
     * Serializable only succeeds if every Any value in filterValue is serializable too.
     */
    data class FilterInfo(
        val filterName: SearchFilterField?,
        val filterValue: List<Any>,
    ) : Serializable
}
