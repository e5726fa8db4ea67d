/*
 * Four required, non-null strings; @JsonClass makes Moshi generate the JSON adapter.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortOptionsResponse(val sort_by: String, val sort_order: String, val display_name: String,
        val status: String)
