/*
 * Carries two optional string fields, each defaulting to null when absent.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriviaDailyRankingReady(
    val envNamespace: String? = null,
    val dayString: String? = null,
)
