/*
 * Turns a reload request for a timeline drop into a ReloadDrop event carrying the drop's userDrop.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

/** Dispatches [DropsTimelineEvent.ReloadDrop] for the given drop. */
internal class DropsTimelineReloadDropAction(private val view: DropsTimelineView) :
  Function1<DropsTimelineState.Drop, Unit> {
  override fun invoke(drop: DropsTimelineState.Drop) {
    // trySend returns at once, and its result is not checked.
    view._events.trySend(DropsTimelineEvent.ReloadDrop(drop.userDrop))
  }
}
