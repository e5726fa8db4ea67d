/*
 * Response body carrying the list of saved searches; the list is required.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSavedSearchesResponse(
    val savedSearches: List<SavedSearchDataResponse>
)
