/*
 * Models the autocomplete payload: grouped sections plus a result identifier.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteResponse(
    val sections: AutoCompleteSectionsResponse,
    val result_id: String,
)
