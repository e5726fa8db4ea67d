/*
 * Space background: video and image URLs plus an in-memory bitmap.
 */
package goat.spaces.model

import androidx.compose.ui.graphics.ImageBitmap

data class SpaceBackground(
    val videoUrl: String,
    val imageUrl: String,
    val imageBitmap: ImageBitmap,
)
