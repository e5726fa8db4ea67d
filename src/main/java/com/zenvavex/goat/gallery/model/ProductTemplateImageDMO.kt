/*
 * Data class for a product template image. Every field has a default, so it can be built with no
 * arguments.
 */
package com.zenvavex.goat.gallery.model

data class ProductTemplateImageDMO(
    val isPrimaryImage: Boolean = false,
    val imageUrl: String? = null,
    val title: String? = null,
    val attributionUrl: String? = null,
    val sourceUrl: String? = null
)
