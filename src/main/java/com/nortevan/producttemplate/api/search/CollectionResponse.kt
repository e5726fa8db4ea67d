/*
 * Pairs a required display name with optional collection data.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionResponse(
    val display_name: String,
    val data: CollectionDataResponse?
)
