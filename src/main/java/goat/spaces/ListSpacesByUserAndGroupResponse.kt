/*
 * Serializable page of UserSpace entries; data defaults to empty, while maximumPublishedSpaces is
 * required.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListSpacesByUserAndGroupResponse(
    val data: List<UserSpace> = emptyList(),
    val maximumPublishedSpaces: Long,
    val paginationToken: String?
)
