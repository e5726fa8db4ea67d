/*
 * Holds the successfulSearches list; each SuccessfulSearchResponse entry carries four required
 * strings: flagAssetUrl, username, query and city.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessfulSearchesResponse(
  val successfulSearches: List<SuccessfulSearchResponse>
) {
  @JsonClass(generateAdapter = true)
  data class SuccessfulSearchResponse(
    val flagAssetUrl: String,

    val username: String,

    val query: String,

    val city: String,
  )
}
