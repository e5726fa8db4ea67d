package com.nortevan.contest.socialgame.recording

/**
 * Delegates game-ready states to the provided callback.
 */
internal class GameReadyCollector(
    private val onGameReady: (Boolean) -> Unit
) {
    /**
     * Invoke callback with the game-ready flag value.
     */
    fun invokeWithFlag(flag: Boolean) {
        // Forwards both true and false, so the callback must handle either value.
        onGameReady(flag)
    }
}
