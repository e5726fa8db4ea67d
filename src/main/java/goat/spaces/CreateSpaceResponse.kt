/*
 * Serializable wrapper that carries one created UserSpace under its data field.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpaceResponse(
  val data: UserSpace
)
