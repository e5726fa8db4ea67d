package com.nortevan.contest.socialgame.recording

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draw-behind lambda that paints a black circle with a 4dp radius, centered 4dp from the left
 * edge and at half of the draw size's height.
 *
 * Uses a singleton instance ([instance]) to avoid recreating the drawer on every recomposition.
 */
internal class ShadowDrawer : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val color = Color.Black
        // The same 4f value sets both radius and horizontal center, so the circle's left edge
        // touches x = 0.
        val inset = 4f
        drawScope.drawCircle(
            color = color,
            radius = with(drawScope) { inset.dp.toPx() },
            center = Offset(
                with(drawScope) { inset.dp.toPx() },
                drawScope.size.height / 2
            )
        )
    }

    companion object {
        /**
         * invoke keeps no state, so this one shared instance can serve every caller.
         */
        val instance = ShadowDrawer()
    }
}
