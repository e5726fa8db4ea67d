/*
 * Wraps a collections list, which is null when the key is absent.
 */
package com.nortevan.collections.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionsResponse(
    val collections: List<CollectionResponse>?,
)
