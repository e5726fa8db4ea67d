/*
 * Has the same fields as SpaceTextDetails but is a distinct type, so values need explicit
 * conversion.
 */
package com.nortevan.spaces.builder.model

data class TextData(
    val text: String,
    val font: Int,
    val fontSize: Float,
    val color: String
)
