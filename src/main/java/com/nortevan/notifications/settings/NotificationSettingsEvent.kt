/*
 * Events the notification settings screen emits: leaving it, or flipping one named preference.
 */
package com.nortevan.notifications.settings

sealed class NotificationSettingsEvent {
    object BackClickedEvent : NotificationSettingsEvent()
    data class ToggleNotificationPreference(
        val name: String,
        val newValue: Boolean
    ) : NotificationSettingsEvent()
}
