/*
 * Serializable UserSpace page whose data and paginationToken both fall back to defaults when
 * absent.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListSpacesByUserResponse(
    val data: List<UserSpace> = emptyList(),
    val paginationToken: String? = null
)
