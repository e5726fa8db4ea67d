package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the created space item (read by CreateSpaceItemResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class CreateSpaceItemResponse(
  val data: SpaceItem,
)
