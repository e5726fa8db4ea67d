/*
 * Models a memory game as one of two states: still playable until an expiry instant, or finished
 * with a match score and an awarded prize.
 */
package com.nortevan.events.memorygame

import java.time.Instant

sealed interface MemoryGame {
    data class Available(val id: String, val shareCode: String?, val expiresAt: Instant) : MemoryGame
    data class Completed(
        val id: String,
        val shareCode: String?,
        val correctMatches: Int,
        val totalMatches: Int,
        val awardedPrize: Prize,
    ) : MemoryGame {
        data class Prize(
            val name: String,
            val imageAssetUrl: String?,
            val backgroundImageAssetUrl: String?,
            val awardedUser: AwardedUser?,
        ) {
            /**
             * Held in a nullable field on Prize, so a completed game's prize may name no user.
             */
            data class AwardedUser(
                val username: String,
                val flagAssetUrl: String?,
            )
        }
    }
}
