/*
 * Callbacks a contest screen sends to its host for prizes, tickets, content, terms, trivia, web
 * pages and surprise drops. PreBlackFridayController calls showTicketsCount, openContent and
 * onTriviaEntryClicked on it.
 */
package com.zenvavex.goat.contest.ui.main.listener

import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

interface ContestActionListener {

    fun onPrizeClaimed(prize: ContestRoundEntity.Prize)
    fun showTicketsCount()
    fun openContent(content: Content)
    fun onRoundPrizeSelected(
        roundId: String,
        prizeId: String,
    )
    fun onPrizeTapped(prize: ContestRoundEntity.Prize)
    fun onBubbleDismissed()
    fun onTermsClicked()
    fun onTriviaEntryClicked()
    fun openWebPage(url: String, title: String?)
    fun onSurpriseDropReserved(surpriseDropId: String, reservationId: String)


}
