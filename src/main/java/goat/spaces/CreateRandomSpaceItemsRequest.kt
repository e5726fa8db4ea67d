/*
 * Serializable payload naming a group, a space and how many random items to create.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class CreateRandomSpaceItemsRequest(
    val groupId: String,
    val spaceId: String,
    val quantity: Long,
)
