/*
 * Serializable space item with a required placement; template, text and mask are optional and
 * default to null.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class SpaceItem(
  val id: String,
  val spaceId: String,
  val placement: Placement,
  val productTemplate: ProductTemplate? = null,
  val text: Text? = null,
  val mask: Mask? = null,
)
