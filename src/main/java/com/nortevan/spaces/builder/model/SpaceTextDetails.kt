/*
 * Text payload of a SpaceItemInfo.Text: its content, an Int font, a size and a color string.
 */
package com.nortevan.spaces.builder.model

data class SpaceTextDetails(
    val text: String,
    val font: Int,
    val fontSize: Float,
    val color: String
)
