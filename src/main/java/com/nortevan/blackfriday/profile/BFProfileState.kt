/*
 * Holds the profile screen's immutable state: prizes and rankings default to null, while the other
 * fields start empty, false or IDLE.
 */
package com.nortevan.blackfriday.profile

data class BFProfileState(
    val prizes: List<Prize>? = null,
    val dailyRanking: Ranking? = null,
    val totalRanking: Ranking? = null,
    val memoryGamesTiles: List<MemoryGameTile> = emptyList(),
    val triviaGames: List<TriviaGame> = emptyList(),
    val forceCollapse: Boolean = false,
    val showMemoryGameUnlock: Boolean = false,
    val memoryGameUnlockState: MemoryGameUnlockState = MemoryGameUnlockState.IDLE
) {
    /**
     * Tracks the memory game unlock attempt, and the state starts at IDLE.
     */
    enum class MemoryGameUnlockState { IDLE, LOADING, SUCCESS, ERROR }
}
