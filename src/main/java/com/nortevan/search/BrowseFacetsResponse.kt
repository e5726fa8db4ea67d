/*
 * Gson model wrapping a browse reply; the facet list stays null when absent.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

data class BrowseFacetsResponse(
    @SerializedName("response")
    val response: Response
) {
    data class Response(
        @SerializedName("facets")
        val facets: List<Facet>? = null
    )
}
