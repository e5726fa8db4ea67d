/*
 * Sends CloseDialog when the location-services dialog is dismissed, while its settings button uses
 * a separate action.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

/** Closes the location-services error dialog. */
internal class DropsTimelineLocationDialogDismissAction(private val view: DropsTimelineView) :
  Function0<Unit> {
  override fun invoke() {
    view._events.trySend(DropsTimelineEvent.CloseDialog)
  }
}
