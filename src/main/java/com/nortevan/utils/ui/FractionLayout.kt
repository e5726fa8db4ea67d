/*
 * Compose layout modifier that caps the child's maximum width, height or both at a fraction of the
 * incoming maximum, then places the child at the top-left at the child's own size. An axis keeps
 * the incoming maximum when it is unbounded or outside the chosen direction.
 */
package com.nortevan.utils.ui

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class FractionLayout(
    private val fraction: Float,
    private val direction: Direction,
) : LayoutModifier {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        // With maxWidth 400 and fraction 0.5 this gives 200; the result is clamped into
        // minWidth..maxWidth, so a minWidth of 300 raises it to 300.
        val width = (if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
            (constraints.maxWidth * fraction).roundToInt()
                .coerceIn(constraints.minWidth, constraints.maxWidth)
        } else {
            constraints.maxWidth
        })
        val height = (if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
            (constraints.maxHeight * fraction).roundToInt()
                .coerceIn(constraints.minHeight, constraints.maxHeight)
        } else {
            constraints.maxHeight
        })
        val placeable = measurable.measure(
            constraints = constraints.copy(
                minWidth = constraints.minWidth,
                maxWidth = width,
                minHeight = constraints.minHeight,
                maxHeight = height,
            )
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * Equality on direction and fraction lets Compose treat two equal modifier instances as
     * unchanged.
     */
    override fun equals(other: Any?): Boolean {
        return other is FractionLayout && direction == other.direction && fraction == other.fraction
    }

    override fun hashCode(): Int {
        return direction.hashCode() * 31 + fraction.hashCode()
    }

    enum class Direction {
        Vertical,
        Horizontal,
        Both,
    }

}
