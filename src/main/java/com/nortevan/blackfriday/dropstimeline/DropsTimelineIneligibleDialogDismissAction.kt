/*
 * Wires the dismiss button of the ineligible-country dialog to a CloseDialog event, and the result
 * of trySend is ignored.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

/** Closes the ineligible-country error dialog. */
internal class DropsTimelineIneligibleDialogDismissAction(private val view: DropsTimelineView) :
  Function0<Unit> {
  override fun invoke() {
    view._events.trySend(DropsTimelineEvent.CloseDialog)
  }
}
