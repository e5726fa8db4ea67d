/*
 * Serializable response wrapping Group values; data has no default, so decoding fails without it.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupsResponse(
    val data: List<Group>
)
