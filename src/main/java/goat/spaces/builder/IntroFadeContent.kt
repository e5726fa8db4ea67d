/*
 * Animated-visibility content that fills its space with a gradient that is dark at the bottom and
 * fades to transparent at the top. The drawing is wrapped in Compose trace markers.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/* package */ class IntroFadeContent(
    private val toggleSound: () -> Unit,
    private val dirty1: Int,
    private val spaceState: State<SpaceState>
) : (@Composable AnimatedVisibilityScope.(Composer, Int) -> Unit) {
    /**
     * A startY of infinity stands for the bottom edge and endY 0 for the top, so the gradient runs
     * upward. The lowest fifth is a solid 80% black, and above it the colour fades to transparent
     * at the top.
     */
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        composerDirty: Int
    ) {
        // Trace events are emitted only while a trace is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                674819758,
                composerDirty,
                -1,
                "goat.spaces.builder.SpacesBuilder.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Builder.kt:747)"
            )
        }
        // Empty row that only draws the darkening gradient, running from the bottom upwards
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.2F to Color.Black.copy(alpha = 0.8F),
                        1.0F to Color.Transparent,
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0.0F
                    )
                )
        ) {
        }
        // Uses the same condition as the start marker, so every start event gets a matching end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
