/*
 * Immutable value record; equality compares all four fields, the Float scale included.
 */
package com.nortevan.spaces.builder.model

data class MaskData(
    val slug: String,
    val modelUrl: String,
    val imageUrl: String,
    val baseScaleFactor: Float
)
