package com.nortevan.announcements

import com.nortevan.pubnub.model.ShareData
import com.nortevan.pubnub.model.UserInfo
import java.time.Instant

/**
 * A class representing a single announcement to be displayed within the announcements UI.
 */
data class AnnouncementMessage(
    val message: String,
    val imageUrl: String? = null,
    val publishTime: Instant? = null,
    val ctaText: String? = null, // Show text if value exists
    val deepLink: String? = null,
    val userInfo: UserInfo? = null,
    val shareData: ShareData? = null,
    val eventId: String? = null,
    val isTicketShare: Boolean,
)
