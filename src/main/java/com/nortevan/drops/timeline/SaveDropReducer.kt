/*
 * Reducer built per save event: puts a SaveDrop in-app notification carrying the event's
 * dropImageUrl into state, replacing any current notification.
 */
package com.nortevan.drops.timeline

class SaveDropReducer(private val event: DropsTimelineEvent.UpdateDrop.SaveDrop) : Function1<DropsTimelineState, DropsTimelineState> {

    override fun invoke(prev: DropsTimelineState) =
        prev.copy(
            inAppNotificationState = DropsTimelineState.InAppNotificationState.SaveDrop(
                savedDropNotificationImageUrl = event.dropImageUrl
            )
        )
}
