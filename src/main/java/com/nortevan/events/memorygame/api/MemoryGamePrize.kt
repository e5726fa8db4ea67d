package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonClass

/**
 * Represents a single memory game prize.
 */
@JsonClass(generateAdapter = true)
data class MemoryGamePrize(
    val name: String,
    val imageAssetUrl: String,
    val productId: String
)
