/*
 * Holds one trivia item decoded by a Moshi-generated adapter; only id is required.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * The live window runs from an inclusive start to an exclusive end, while nonLiveDuration stays an
 * unparsed string.
 */
@JsonClass(generateAdapter = true)
data class Trivia(
    val id: String,
    val title: String?,
    val theme: String?,
    val isPublished: Boolean?,
    val liveStartTimeInclusiveBound: Instant?,
    val liveEndTimeExclusiveBound: Instant?,
    val nonLiveDuration: String?,
    val nonLiveEndTimeExclusiveBound: Instant?,
    val lobbyAsset: Asset?,
    val scheduleAsset: Asset?,
    val played: Boolean?
)
