/*
 * Describes a search reply: an id, the echoed request term, and an optional response whose lists
 * and count may each be absent.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val result_id: String,
    val request: RequestEcho,
    val response: Response?
) {
    @JsonClass(generateAdapter = true)
    data class RequestEcho(val term: String)

    /**
     * Every field has a default, so Response() can be built with no arguments.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        val facets: List<FacetResponse>? = null,
        val groups: List<GroupResponse>? = null,
        val sort_options: List<SortOptionsResponse>? = null,
        val total_num_results: Int? = 0,
        val results: List<SearchProductResponse>? = null,
        val collection: CollectionResponse? = null,
    )


}
