/*
 * Replaces each dismissed-notification event with the single ClearStateReducer object, discarding
 * the event's contents.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/** Maps InAppNotificationDismissed -> ClearStateReducer. */
internal class TapTransformCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    @Suppress("UNUSED_VARIABLE")
    override suspend fun emit(value: Any) {
        // The cast throws ClassCastException for any other value, so upstream must deliver only
        // this event type.
        val event = value as DropsTimelineEvent.InAppNotificationDismissed
        downstream.emit(DropsTimelinePresenter.ClearStateReducer)
    }
}
