/*
 * Host callbacks for the main contest screen. On top of contest refresh and prize-button clicks,
 * which it inherits, it adds prize selection, prize and round bubbles, trivia sharing and trivia
 * entry, and showing or opening a surprise drop.
 */
package com.zenvavex.goat.contest.ui.main.listener

import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

interface MainContestListener : ContestRefreshListener, PrizeButtonListener {
    fun onPrizeSelected(prize: ContestRoundEntity.Prize)

    fun showPrizeBubble(
        prizeId: String,
        bubbleMessage: String
    )

    fun showRoundPrizeBubble(
        roundId: String,
        prizeId: String,
        bubbleMessage: String
    )

    fun shareTriviaResult( //trivia result
        imageShareAssetUrl: String,
        videoShareAssetUrl: String,
        shareText: String,
        shareLink: String,
        triviaId: String,
        totalTicketsEarned: Int
    )
    /**
     * isFromBubble defaults to false and bubbleMessage to an empty string, so a plain entry click
     * needs to pass only isContinuingTrivia.
     */
    fun onTriviaEntryPointModelClick(
        isContinuingTrivia: Boolean,
        isFromBubble: Boolean = false,
        bubbleMessage: String = ""
    )

    fun showSurpriseDrop(drop: ActiveSurpriseDropEntity)
    fun openSurpriseDrop(drop: ActiveSurpriseDropEntity)
}
