/*
 * Carries five optional string fields for a message payload, each null when its key is missing.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriviaGameRankingReady(
    val envNamespace: String? = null,
    val gameId: String? = null,
    val userId: String? = null,
    val theme: String? = null,
    val imageAssetUrl: String? = null,
)
