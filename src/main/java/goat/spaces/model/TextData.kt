/*
 * Holds text styling as Compose values: a TextUnit size and a Color.
 */
package goat.spaces.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

data class TextData(
    val text: String,
    val font: Int,
    val fontSize: TextUnit,
    val color: Color,
)
