/*
 * Wire form of a saved search, where searchRequest is a plain string.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearchDataResponse(
    val id: String,
    val title: String,
    val searchRequest: String,
)
