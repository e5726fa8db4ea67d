/*
 * Serializable image reference whose video URL is optional and defaulted.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class MediaAsset(
    val imageUrl: String,
    val videoUrl: String = ""
)
