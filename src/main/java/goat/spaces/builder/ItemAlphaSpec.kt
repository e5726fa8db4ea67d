/*
 * Supplies the animation spec for a Boolean transition segment as a composable-style lambda: it
 * opens a replaceable group under a fixed key, wraps the work in a trace section while tracing is
 * on, builds a default spring, and closes the group.
 */
package goat.spaces.builder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ItemAlphaSpec : (
    Transition.Segment<Boolean>,
    Composer,
    Int
) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = composer.run {
        startReplaceableGroup(-1460564187)
        // The trace start and end are guarded by the same check so they stay paired; the segment
        // is ignored, so every segment gets the same spring.
        if (isTraceInProgress()) {
            traceEventStart(-1460564187, changed, -1, "goat.spaces.builder.ItemLayer.<anonymous>.<anonymous> (Builder.kt:344)")
        }
        val spec = spring<Float>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        endReplaceableGroup()
        spec
    }
}
