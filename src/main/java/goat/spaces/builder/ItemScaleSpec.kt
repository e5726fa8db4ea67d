/*
 * Builds the animation spec for a Boolean transition segment in the same way as ItemAlphaSpec,
 * with a different group key and trace label. It opens a replaceable group, traces only while
 * tracing is on, and returns a default spring.
 */
package goat.spaces.builder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ItemScaleSpec : (
    Transition.Segment<Boolean>,
    Composer,
    Int
) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int) = composer.run {
        startReplaceableGroup(439062457)
        // The segment is never read, so the spring is the same whichever way the Boolean changes.
        if (isTraceInProgress()) {
            traceEventStart(439062457, changed, -1, "goat.spaces.builder.ItemLayer.<anonymous>.<anonymous> (Builder.kt:338)")
        }
        val spec = spring<Float>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        endReplaceableGroup()
        spec
    }
}
