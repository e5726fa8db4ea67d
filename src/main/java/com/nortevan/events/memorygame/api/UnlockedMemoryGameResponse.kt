/*
 * Holds the count of unlocked memory games, read from unlockedGames.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnlockedMemoryGameResponse(
    public val unlockedGames: Long
)
