/*
 * Wraps one SpaceItem under a serialized data key.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceItemTextResponse(
    val data: SpaceItem
)
