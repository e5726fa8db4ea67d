package com.nortevan.pubnub.model

import com.nortevan.pubnub.PubNubChannel
import java.time.Instant

/**
 * Only channel and message are non-null. Channel is com.nortevan.pubnub.PubNubChannel, not the db row
 * class.
 */
public data class InAppNotification(
    public val channel: PubNubChannel,
    public val message: String,
    public val imageUrl: String?,
    public val ctaText: String?,
    public val deepLink: String?,
    public val userInfo: UserInfo?,
    public val shareData: ShareData?,
    public val eventId: String?,
    public val countdown: Instant?,
    public val analyticsMeta: AnalyticsMeta?,
)
