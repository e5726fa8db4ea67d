/*
 * Sends the argument-free Share event to the view's channel when invoked, without checking whether
 * trySend succeeded.
 */
package com.nortevan.blackfriday.dropstimeline

import com.nortevan.blackfriday.DropsTimelineEvent

/** A no-arg action that dispatches [DropsTimelineEvent.Share]. */
internal class DropsTimelineShareAction(private val view: DropsTimelineView) : Function0<Unit> {
  override fun invoke() {
    view._events.trySend(DropsTimelineEvent.Share)
  }
}
