/*
 * Provides a Compose Shape whose outline is a plain rectangle of the full given size, whatever the
 * layout direction or density.
 */
package com.nortevan.blackfriday.community

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CommunityBubbleShadow : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(
            path = Path().apply {
                // toRect spans from the origin to width by height, so the path matches the bounds.
                addRect(size.toRect())
            }
        )
    }
}
