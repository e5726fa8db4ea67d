/*
 * Serializable response that carries the updated SpaceItem under one data field.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceItemPlacementResponse(
    val data: SpaceItem
)
