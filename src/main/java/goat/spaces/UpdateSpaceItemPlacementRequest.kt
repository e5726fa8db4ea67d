/*
 * Serializable request body naming a space item by id, with its new Placement.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceItemPlacementRequest(
    val id: String,
    val placement: Placement
)
