/*
 * Groups available and completed games with expired and shared counts and optional share text.
 */
package com.nortevan.events.memorygame

data class MemoryGames(
    val available: List<MemoryGame.Available>,
    val completed: List<MemoryGame.Completed>,
    val expiredCount: Int,
    val sharedCount: Int,
    val shareText: String?,
)
