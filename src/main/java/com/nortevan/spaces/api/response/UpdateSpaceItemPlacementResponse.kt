package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the item with its new placement (read by UpdateSpaceItemPlacementResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class UpdateSpaceItemPlacementResponse(
  val data: SpaceItem,
)
