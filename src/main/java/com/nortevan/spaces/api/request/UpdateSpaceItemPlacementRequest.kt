/*
 * Request body carrying one required Placement, serialized by
 * UpdateSpaceItemPlacementRequestJsonAdapter.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Placement
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateSpaceItemPlacementRequest(

  public val placement: Placement,
)
