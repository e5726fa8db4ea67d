/*
 * Supplies the content for the loading fade animation. It draws BuilderLoading for the captured
 * builderIntroState, inside a trace section while a trace is being recorded.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Compose content lambda split out of the [SpacesBuilderScreen] body. */
internal class LoadingAnimationContent(
  private val builderIntroState: BuilderIntroState,
  private val dirty: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
  override fun invoke(
    scope: AnimatedVisibilityScope,
    composerAnim: Composer,
    changedAnim: Int,
  ) {
    if (isTraceInProgress()) {
      traceEventStart(
        1625428611,
        changedAnim,
        -1,
        "goat.spaces.builder.SpacesBuilderScreen.<anonymous>.<anonymous>.<anonymous> (Builder.kt:511)",
      )
    }
    // Only bits 1–3 of dirty are passed. SpacesBuilderContent forwards that same slot alongside
    // builderIntroState, so BuilderLoading can tell whether that state changed.
    BuilderLoading(
      builderIntroState = builderIntroState,
      composer = composerAnim,
      changed = 0xe and dirty,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
