package com.nortevan.contest.socialgame.recording

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.l1

/**
 * Draw-behind lambda that paints a circle with a 4dp radius, centered 4dp from the left
 * edge and at half of the draw size's `g` dimension.
 *
 * Uses a singleton instance ([instance]) to avoid recreating the drawer on every recomposition.
 */
internal class ShadowDrawer : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val color = l1.b.b()
        // The same 4f value sets both radius and horizontal center, so the circle's left edge
        // touches x = 0.
        val inset = 4f
        drawScope.drawCircle(
            color = color,
            radius = drawScope.O0(androidx.compose.ui.unit.g.f(inset)),
            center = androidx.compose.ui.geometry.g.a(
                drawScope.O0(androidx.compose.ui.unit.g.f(inset)),
                androidx.compose.ui.geometry.l.g(drawScope.c()) / 2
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
