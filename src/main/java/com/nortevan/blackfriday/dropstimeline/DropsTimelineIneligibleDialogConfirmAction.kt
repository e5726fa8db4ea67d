/*
 * Confirming the ineligible-country dialog sends CloseDialog, the same event its dismiss action
 * sends.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

internal class DropsTimelineIneligibleDialogConfirmAction(private val view: DropsTimelineView) :
  Function0<Unit> {
  override fun invoke() {
    view._events.trySend(DropsTimelineEvent.CloseDialog)
  }
}
