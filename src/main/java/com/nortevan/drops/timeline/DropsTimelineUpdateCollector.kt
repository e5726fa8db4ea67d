/*
 * Handles notification-permission dismissal events by emitting ResetStateReducer2 downstream, then
 * clearing the presenter's pending reminder update and applying it only when permission was
 * granted.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineUpdateCollector(
    private val collector: FlowCollector<Any?>,
    private val presenter: DropsTimelinePresenter
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every value must be this event type; any other value, including null, makes the cast
        // throw ClassCastException.
        val permission: DropsTimelineEvent.DismissNotificationsPermissionRequest = value as DropsTimelineEvent.DismissNotificationsPermissionRequest
        collector.emit(ResetStateReducer2)

        // Consume the pending drop update; it is only applied when the permission was granted.
        val pending = presenter.pendingUpdate
        if (pending != null) {
            presenter.pendingUpdate = null
            if (permission.permissionGranted) {
                presenter.updateReminder(pending)
            }
        }
    }
}
