/*
 * Serializable record pairing a text string with a Font, float fontSize and color string.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class Text(
    val text: String,
    val font: Font,
    val fontSize: Float,
    val color: String,
)
