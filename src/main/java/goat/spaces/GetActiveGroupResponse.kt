/*
 * Serializable wrapper that nests a Group under a data key when encoded.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class GetActiveGroupResponse(
    val data: Group,
)
