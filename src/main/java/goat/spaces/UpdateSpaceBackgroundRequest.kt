/*
 * Serializable record pairing a string id with a Background value for kotlinx.serialization.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceBackgroundRequest(
    val id: String,
    val background: Background,
)
