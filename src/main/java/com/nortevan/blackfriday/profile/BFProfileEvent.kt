/*
 * Lists every action the profile screen can raise as one sealed type, so a `when` over them can be
 * exhaustive. Actions without arguments are data objects, and the rest are data classes carrying
 * the game, prize, id or code they need.
 */
package com.nortevan.blackfriday.profile

sealed interface BFProfileEvent {
    data object Refresh : BFProfileEvent
    data class OpenTriviaResults(val game: TriviaGame) : BFProfileEvent
    data object OpenDailyRanking : BFProfileEvent
    data object OpenTotalRanking : BFProfileEvent
    data object ForceCollapse : BFProfileEvent
    data class ClaimPrize(val prize: Prize) : BFProfileEvent
    data class PlayMemoryGame(val gameId: String) : BFProfileEvent
    data class MemoryGameExpired(val gameId: String) : BFProfileEvent
    data class ShareMemoryGameClick(val gameId: String) : BFProfileEvent
    data class ClipboardMemoryGame(val gameId: String, val shareCode: String) : BFProfileEvent
    data class RedeemMemoryGameCode(val gameId: String, val shareCode: String) : BFProfileEvent
    data object GoBack : BFProfileEvent
    /**
     * Carries no payload, because the code to check travels separately in
     * SubmitMemoryGameUnlockCode.
     */
    data object UnlockMemoryGame: BFProfileEvent
    data class SubmitMemoryGameUnlockCode(val code: String): BFProfileEvent
    data object ClearMemoryGameUnlockState: BFProfileEvent
}
