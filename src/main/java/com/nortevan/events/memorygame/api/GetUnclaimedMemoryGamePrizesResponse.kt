package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonClass

/**
 * Response of the memory-games/get-unclaimed-prizes endpoint.
 * Holds the unclaimed memory game prizes.
 */
@JsonClass(generateAdapter = true)
data class GetUnclaimedMemoryGamePrizesResponse(
    val unclaimedPrizes: List<MemoryGamePrize> = emptyList()
) {
    /**
     * Represents a single unclaimed memory game prize.
     */
    @JsonClass(generateAdapter = true)
    data class MemoryGamePrize(
        val name: String,
        val imageAssetUrl: String,
        val productId: String
    )
}
