/*
 * Request body carrying one required Background, serialized by
 * UpdateSpaceBackgroundRequestJsonAdapter.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Background
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateSpaceBackgroundRequest(

  public val background: Background,
)
