/*
 * Carries a product's display fields, its loaded image bitmap and a base scale derived from that
 * bitmap's size.
 */
package goat.spaces.model

import androidx.compose.ui.graphics.ImageBitmap

data class ProductData(
    val slug: String,
    val brandName: String,
    val imageUrl: String,
    val releaseYear: String,
    val productCategory: String,
    val productType: String,
    val baseScaleFactor: Float,
    val imageBitmap: ImageBitmap
)
