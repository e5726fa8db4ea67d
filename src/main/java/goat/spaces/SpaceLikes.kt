/*
 * Serializable record pairing a space ID with its count of likes received.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class SpaceLikes(
    val spaceId: String,
    val likesReceived: Long,
)
