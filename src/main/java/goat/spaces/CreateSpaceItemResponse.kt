/*
 * Serializable wrapper that carries one created SpaceItem under its data field.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpaceItemResponse(
  val data: SpaceItem
)
