/*
 * Request body carrying one required Text in a property named placement.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Text
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateSpaceItemTextRequest(

  public val placement: Text,
)
