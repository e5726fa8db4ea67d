/*
 * Serializable request holding one id string, which is required when decoding because it has no
 * default.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class GetSpaceRequest(
    val id: String
)
