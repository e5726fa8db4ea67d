/*
 * Holds an in-app notification's text, optional image URL, optional CTA label and clickable texts.
 */
package com.nortevan.notifications.inapp

internal data class InAppNotificationParams(
    val text: String,
    val imageUrl: String?,
    val ctaText: String?,
    val clickableTexts: List<String>,
)
