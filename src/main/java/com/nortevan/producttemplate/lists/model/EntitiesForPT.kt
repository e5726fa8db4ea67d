/*
 * Groups the entities for one product template with their shared size unit and an optional gender.
 */
package com.nortevan.producttemplate.lists.model

data class EntitiesForPT(
  val entities: List<EntityForPT>,
  val sizeUnit: String,
  val gender: String?,
  val productTemplate: ProductTemplateListsPT,
)
