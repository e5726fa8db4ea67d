/*
 * Supplies a reducer that clears the notification-permission request flag while keeping the other
 * fields.
 */
package com.nortevan.drops.timeline

object ResetStateReducer {
    val reduce: (DropsTimelineState) -> DropsTimelineState
        get() = { prev ->
            prev.copy(
                requestNotificationsPermission = false
            )
        }
}
