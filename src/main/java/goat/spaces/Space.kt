/*
 * Serializable space record tying user and group ids to its items, ban flag and background.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class Space(
  val id: String,
  val userId: String,
  val groupId: String,
  val banned: Boolean,
  val items: List<SpaceItem>,
  val itemsImageUrl: String,
  val background: Background,
)
