/*
 * Serializable request body combining device width and height, a group id and a background.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpaceRequest(
  val deviceWidth: Long,
  val deviceHeight: Long,
  val groupId: String,
  val background: Background
)
