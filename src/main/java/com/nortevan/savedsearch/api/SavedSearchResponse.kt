/*
 * Wraps one required SavedSearchDataResponse under the savedSearch key.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearchResponse(
  val savedSearch: SavedSearchDataResponse
)
