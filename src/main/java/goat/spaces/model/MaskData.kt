/*
 * Carries a mask's slug, model and image URLs, loaded bitmap and base scale.
 */
package goat.spaces.model

import androidx.compose.ui.graphics.ImageBitmap

data class MaskData(
    val slug: String,
    val modelUrl: String,
    val imageUrl: String,
    val baseScaleFactor: Float,
    val imageBitmap: ImageBitmap
)
