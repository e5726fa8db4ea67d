/*
 * Pairs a required group id with a required product template under the snake_case keys group_id
 * and product_template.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupItem(
  @Json(name = "group_id") val groupId: String,
  @Json(name = "product_template") val productTemplate: ProductTemplate
)
