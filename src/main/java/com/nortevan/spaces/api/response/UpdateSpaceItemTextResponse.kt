package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the item with its new text (read by UpdateSpaceItemTextResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class UpdateSpaceItemTextResponse(
  val data: SpaceItem,
)
