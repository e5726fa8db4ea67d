/*
 * Wraps the list of event search results, which may be null.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerSearchResponse(
    val resultItems: List<ConsumerSearchResultItem>?,
)
