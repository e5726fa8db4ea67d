/*
 * One named notification setting with its on/off state; type may be null.
 */
package com.nortevan.user

data class NotificationPreference(
    val name: String,
    val type: NotificationType?,
    val description: String,
    val isEnabled: Boolean
)
