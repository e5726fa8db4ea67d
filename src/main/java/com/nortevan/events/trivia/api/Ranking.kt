/*
 * Describes one leaderboard entry; every field is nullable and none has a default.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ranking(
    val rank: Int?,
    val redactedUsername: String?,
    val country: String?,
    val finishTime: String?,
    val rankingChange: String?,
    val flagAssetUrl: String?
)
