/*
 * Holds id, spaceId and a required Placement, plus an optional ProductTemplate and Text, both
 * defaulting to null.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceItem(
    val id: String,
    val spaceId: String,
    val placement: Placement,
    val productTemplate: ProductTemplate? = null,
    val text: Text? = null
)
