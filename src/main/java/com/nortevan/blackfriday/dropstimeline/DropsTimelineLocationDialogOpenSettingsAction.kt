/*
 * Sends only OpenLocationServicesDeeplink, not CloseDialog, when the settings button of the
 * location-services dialog is pressed.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

internal class DropsTimelineLocationDialogOpenSettingsAction(private val view: DropsTimelineView) :
  Function0<Unit> {
  override fun invoke() {
    view._events.trySend(DropsTimelineEvent.OpenLocationServicesDeeplink)
  }
}
