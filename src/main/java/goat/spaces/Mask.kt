/*
 * Serializable record pairing a slug with model and image URLs.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class Mask(
    val slug: String,
    val modelUrl: String,
    val imageUrl: String
)
