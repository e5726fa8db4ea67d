/*
 * Handles save events. Without a cached user, it asks the coordinator for sign-in and ignores the
 * event. Otherwise it toggles the drop's reminder through the presenter and emits a
 * SaveDropUpdate.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class SaveDropCollector(
    private val downstream: FlowCollector<DropsTimelineState.() -> DropsTimelineState>,
    private val presenter: DropsTimelinePresenter
) : FlowCollector<DropsTimelineEvent.SaveDrop> {

    override suspend fun emit(value: DropsTimelineEvent.SaveDrop) {
        val userCache = presenter.userCache.read()
        // Saving a drop needs a signed-in user.
        if (userCache == null) {
            presenter.coordinator.onAuthNeeded()
            return
        }
        val drop = value.drop
        // The event carries the current flag, so a drop with reminderSet false is subscribed.
        val subscribe = !drop.reminderSet
        val userId = value.drop.id
        presenter.setEventReminder(userId, subscribe, false)
        downstream.emit(SaveDropUpdate(drop))
        if (subscribe) {
            val dropUrl =
                (drop.productAssets?.firstOrNull()?.imageUrl ?: "")
            presenter.coordinator.onSubscribedForDropUpdates(dropUrl, false)
        }
    }
}
