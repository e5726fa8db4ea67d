/*
 * Carries an item's text with its font number, size and color string.
 */
package goat.spaces.model

data class SpaceTextDetails(
    val text: String,
    val font: Int,
    val fontSize: Float,
    val color: String,
)
