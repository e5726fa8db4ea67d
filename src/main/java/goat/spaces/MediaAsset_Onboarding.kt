/*
 * Serializable media pair where both URLs are nullable and default null.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class MediaAsset_Onboarding(
    val imageUrl: String? = null,
    val videoUrl: String? = null
)
