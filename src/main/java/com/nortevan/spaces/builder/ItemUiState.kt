/*
 * Holds the same item fields plus a live scale animation and base size for Compose, and derives
 * the animated scale and on-screen bounds from them.
 */
package com.nortevan.spaces.builder

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

import com.nortevan.spaces.builder.model.MaskData
import com.nortevan.spaces.builder.model.ProductData
import com.nortevan.spaces.builder.model.TextData

/**
 * No field has a default, and copy is shallow, so copies share the same Animatable instance.
 */
data class ItemUiState(
    val mask: MaskData?,
    val product: ProductData?,
    val text: TextData?,
    val inPlay: Boolean,
    val dragPointer: Long?,
    val position: Pair<Float, Float>,
    val z: Float,
    val scale: Float,
    val rotation: Float,
    val aspectRatio: Float,
    val freshFromDrawer: Boolean,
    val isHoveringOverDrawer: Boolean,
    val serverId: String?,
    val localId: String,
    val scaleAnimationState: Animatable<Float, AnimationVector1D>,
    val baseSize: Size,
    val center: Offset?,
) {
    val effectiveId: String get() = serverId ?: localId
    val hasDragPointer: Boolean get() = dragPointer != null
    
    // Computed properties
    val effectiveScale: Float get() = scale * scaleAnimationState.value
    /**
     * With scale 2 and an animation value of 0.5, a 100x50 base stays 100x50.
     */
    val scaledSize: Size get() = baseSize * effectiveScale

    /** Scaled bounds, kept centred on the unscaled item */
    val bounds: Rect
        get() {
            val (x, y) = position
            // Shifts the top-left corner by the centre difference, so a 100x100 base at (0,0)
            // scaled to 200x200 starts at (-50,-50).
            return Rect(Offset(x, y) + (baseSize.center - scaledSize.center), scaledSize)
        }
}
