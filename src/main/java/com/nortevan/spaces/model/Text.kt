/*
 * Holds a text string with its font, font size and a color given as a string.
 */
package com.nortevan.spaces.model

data class Text(
    val text:String,
    val font: Font,
    val fontSize: Float,
    val color: String,
) {
    enum class Font {
        FONT_INVALID,
        FONT_ABC_DIATYPE_MONO_MEDIUM,
        FONT_ABC_DIATYPE_BOLD,
    }
}
