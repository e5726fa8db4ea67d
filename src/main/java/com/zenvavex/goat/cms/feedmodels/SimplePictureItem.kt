/*
 * Holds one picture's id, its four image URLs and its aspect ratio.
 */
package com.zenvavex.goat.cms.feedmodels

data class SimplePictureItem(
    val id: Int,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val thumbUrl: String,
    val aspect: Float,
)
