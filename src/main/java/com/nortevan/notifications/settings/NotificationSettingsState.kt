/*
 * Immutable snapshot of the preference list the settings screen renders.
 */
package com.nortevan.notifications.settings

import com.nortevan.user.NotificationPreference

data class NotificationSettingsState(val preferences: List<NotificationPreference>)
