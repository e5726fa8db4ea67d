/*
 * Holds a text string with its font name, font size and color.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Text(val text: String, val font: String, val fontSize: Float, val color: String)
