/*
 * Trivia entry with publication and played flags, schedule bounds supplied to LiveSchedule, and an
 * optional media asset.
 */
package com.nortevan.events

import java.time.Instant
import kotlin.time.Duration

data class Trivia(
    val id: String,
    val title: String?,
    val theme: String?,
    val isPublished: Boolean,
    override val liveStartTimeInclusiveBound: Instant?,
    override val liveEndTimeExclusiveBound: Instant?,
    override val nonLiveEndTimeExclusiveBound: Instant?,
    val nonLiveDuration: Duration,
    val scheduleAsset: MediaAsset?,
    val played: Boolean
) : LiveSchedule {
    /**
     * Asset type and URL are both required, unlike most Trivia fields.
     */
    data class MediaAsset(
        val assetType: Type,
        val url: String
    ) {
        enum class Type {
            INVALID, IMAGE, VIDEO, AUDIO
        }
    }
}
