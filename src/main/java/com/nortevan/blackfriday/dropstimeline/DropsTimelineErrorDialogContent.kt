/*
 * Composes the error dialog body for the current state, choosing between the location-services and
 * ineligible-country dialogs and wiring each button to an action that sends an event to the view.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.nortevan.blackfriday.DropsTimelineState

/** Shows the error dialog matching the state's current error, if any. */
internal class DropsTimelineErrorDialogContent(
  private val state: DropsTimelineState,
  private val view: DropsTimelineView,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(animatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    // Trace markers are written only while a trace is recording, and this start pairs with the end
    // at the bottom.
    if (isTraceInProgress()) {
      traceEventStart(
        1521372123,
        changed,
        -1,
        "com.nortevan.blackfriday.dropstimeline.DropsTimelineView.DropsTimelineScreen.<anonymous>.<anonymous>.<anonymous> (DropsTimelineView.kt:198)",
      )
    }
    // Each branch, even the empty ones for null and other values, sits in its own replaceable
    // group with a distinct key, so a change of dialog replaces the composed content instead of
    // reusing it.
    when (state.errorDialog) {
      DropsTimelineState.ErrorDialogState.LOCATION_SERVICES_MODAL -> {
        composer.startReplaceableGroup(1617317244)
        LocationServicesErrorDialog(
          DropsTimelineLocationDialogDismissAction(view),
          DropsTimelineLocationDialogOpenSettingsAction(view),
          composer,
          0,
        )
        composer.endReplaceableGroup()
      }
      DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY -> {
        composer.startReplaceableGroup(1617317547)
        // Both buttons of this dialog end up sending CloseDialog.
        IneligibleCountryErrorDialog(
          DropsTimelineIneligibleDialogDismissAction(view),
          DropsTimelineIneligibleDialogConfirmAction(view),
          composer,
          0,
        )
        composer.endReplaceableGroup()
      }
      null -> {
        composer.startReplaceableGroup(1617317786)
        composer.endReplaceableGroup()
      }
      else -> {
        composer.startReplaceableGroup(1617317802)
        composer.endReplaceableGroup()
      }
    }
    if (isTraceInProgress()) traceEventEnd()
  }
}
