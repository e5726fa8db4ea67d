/*
 * Serializable request pairing a group id with a Long quantity, both required when decoding.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListRandomGroupItemsRequest(
    val groupId: String,
    val quantity : Long
)
