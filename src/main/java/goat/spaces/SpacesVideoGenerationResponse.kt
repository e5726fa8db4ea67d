/*
 * Serializable value holding one url string, for encoding or decoding with kotlinx.serialization.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class SpacesVideoGenerationResponse(
    val url: String
)
