/*
 * Models a memory-game listing as nested data classes. The response holds game lists, counts and
 * share text. Each game holds its progress, expiry and an optional prize, and a prize may name an
 * awarded user.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi maps each property here to a JSON key of the same name.
 */
@JsonClass(generateAdapter = true)
data class GetMemoryGamesResponse(
    val availableMemoryGames: List<MemoryGame>?,
    val completedMemoryGames: List<MemoryGame>?,
    val expiredMemoryGamesCount: Int?,
    val sharedMemoryGamesCount: Int?,
    val shareText: String?,
) {
    @JsonClass(generateAdapter = true)
    data class MemoryGame(
        val id: String,
        val shareCode: String?,
        val shareable: Boolean?,
        val correctMatches: Int?,
        val totalMatches: Int?,
        val expiresAt: Instant?,
        val awardedPrize: MemoryGamePrize?,
    ) {
        @JsonClass(generateAdapter = true)
        data class MemoryGamePrize(
            val name: String,
            val imageAssetUrl: String?,
            val backgroundImageAssetUrl: String?,
            val awardedUser: AwardedUser?,
        ) {
            @JsonClass(generateAdapter = true)
            data class AwardedUser(
                val username: String,
                val flagAssetUrl: String?,
            )
        }
    }
}
