/*
 * Describes one template image's URLs, optional aspect ratio and ordering position.
 */
package com.zenvavex.goat.legacy.repo

data class ProductTemplateImageEntity(
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    val sourceUrl: String?,
    val attributionUrl: String?,
    val aspect: Float?,
    val order: Int?
)
