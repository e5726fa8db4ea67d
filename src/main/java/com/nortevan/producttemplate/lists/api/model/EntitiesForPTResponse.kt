/*
 * Groups entity entries for one product template together with its size unit, an optional gender
 * and the template itself.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EntitiesForPTResponse(
  val entities: List<EntityForPTResponse> = emptyList(),
  val sizeUnit: String,
  val gender: String?,
  val productTemplate: ProductTemplateListsPTResponse,
)
