/*
 * Video and image URL pair; not a SpaceBackground subtype despite matching fields.
 */
package com.nortevan.spaces.builder.model

data class SpaceBackgroundInfo(
    val videoUrl: String,
    val imageUrl: String
)
