/*
 * Models a facets browse reply, where the nested response holds an optional list of facets.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseFacetsResponse(
        val response: Response
) {
    data class Response(
            val facets: List<FacetResponse>? = null
    )
}
