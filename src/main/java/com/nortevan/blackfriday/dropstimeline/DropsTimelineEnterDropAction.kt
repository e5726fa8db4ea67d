/*
 * Turns a tap on a timeline drop into an EnterDrop event on the view's event channel.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent
import com.nortevan.blackfriday.DropsTimelineState

/** Dispatches [DropsTimelineEvent.EnterDrop] for the given drop. */
internal class DropsTimelineEnterDropAction(private val view: DropsTimelineView) :
  Function1<DropsTimelineState.Drop, Unit> {
  override fun invoke(drop: DropsTimelineState.Drop) {
    // Only the drop's userDrop is sent, and trySend does not suspend.
    view._events.trySend(DropsTimelineEvent.EnterDrop(drop.userDrop))
  }
}
