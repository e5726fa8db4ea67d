package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

/**
 * Remembers the drop to unlock, then validates the location for geo-gated drops or shows the
 * tickets dialog otherwise.
 */
internal class DropsTimelineUnlockDropAction(private val view: DropsTimelineView) :
  Function1<DropsTimelineState.Drop, Unit> {
  override fun invoke(drop: DropsTimelineState.Drop) {
    // Set before either event is sent, so the view holds the pending drop whichever branch runs.
    view.currentDropToUnlock = drop
    if (drop.userDrop.isGeoGated) {
      // Assumes geo-gated drops carry a segmentId; a null one throws here.
      view._events.trySend(DropsTimelineEvent.ValidateLocation(drop.userDrop.segmentId!!))
    } else {
      view._events.trySend(DropsTimelineEvent.ShowTicketsDialog(true))
    }
  }
}
