/*
 * Composes the screen slot that installs the back handler, and skips its body when the change
 * flags and the composer both allow it.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.c0
import androidx.compose.material.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.nortevan.blackfriday.DropsTimelineState

import kotlinx.coroutines.CoroutineScope

/** Screen content that registers the back handler ([DropsTimelineBackAction]). */
internal class DropsTimelineSheetSlot(
  private val state: DropsTimelineState,
  private val view: DropsTimelineView,
  private val coroutineScope: CoroutineScope,
  private val sheetState: f,
) : Function3<c0, Composer, Int, Unit> {
  override fun invoke(it: c0, composer: Composer, changed: Int) {
    // For example, changed = 16 gives 16 and 0x51 = 16, so the body is skipped if the composer is
    // skipping, while changed = 17 gives 17, so the body runs.
    if (((changed and 0x51) == 16) && (composer.skipping)) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          2141761300,
          changed,
          -1,
          "com.nortevan.blackfriday.dropstimeline.DropsTimelineView.DropsTimelineScreen.<anonymous> (DropsTimelineView.kt:217)",
        )
      }
      // A new DropsTimelineBackAction is built on each run from this slot's state, view, scope and
      // sheet state.
      BackHandler(
        false,
        DropsTimelineBackAction(state, view, coroutineScope, sheetState),
        composer,
        0,
        1,
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
