/*
 * Request body with three optional string fields, each defaulting to null.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearchRequest(
  val id: String? = null,

  val title: String? = null,

  val searchRequest: String? = null,
)
