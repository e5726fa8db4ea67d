/*
 * Turns a save request for a timeline drop into a SaveDrop event carrying only the drop's
 * userDrop, sent without suspending.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

/** Dispatches [DropsTimelineEvent.SaveDrop] for the given drop. */
internal class DropsTimelineSaveDropAction(private val view: DropsTimelineView) :
  Function1<DropsTimelineState.Drop, Unit> {
  override fun invoke(drop: DropsTimelineState.Drop) {
    view._events.trySend(DropsTimelineEvent.SaveDrop(drop.userDrop))
  }
}
