/*
 * Data for one trivia game: text fields, optional time bounds and assets, and a non-live duration;
 * Trivia and its Asset are both Serializable.
 */
package com.nortevan.blackfriday.trivia

import java.io.Serializable
import java.time.Instant

data class Trivia(
    val id: String,
    val title: String,
    val host: String,
    val theme: String,
    val liveStartTimeInclusiveBound: Instant?,
    val liveEndTimeExclusiveBound: Instant?,
    val nonLiveEndTimeExclusiveBound: Instant?,
    val lobbyAsset: Asset?,
    val scheduleAsset: Asset?,
    val nonLiveDurationSeconds: Long
) : Serializable {

    enum class AssetType {
        /**
         * INVALID sits alongside the three media kinds, so every Asset carries one of four types.
         */
        IMAGE, VIDEO, AUDIO, INVALID;
    }

    data class Asset(val url: String, val assetType: AssetType) : Serializable

}
