/*
 * Pairs a ProductTemplate with user and group id strings as one serializable data record.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class BucketItem(
  val userId: String,
  val groupId: String,
  val productTemplate: ProductTemplate,
)
