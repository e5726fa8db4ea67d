/*
 * Serializable wrapper that nests a UserSpace under a data key when encoded.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class GetSpaceResponse(
    val data: UserSpace
)
