package com.nortevan.contest.profile

import com.nortevan.trivia.TriviaProfile

/**
 * Named state transform for ticket and prize merge.
 *
 * Missing badges or prizes become empty lists.
 */
private class TicketsAndPrizesUpdate(
    private val badges: List<Badge>?,
    private val prizes: List<Prize>?,
    private val activeTickets: Long?,
    private val totalTickets: Long?,
    private val triviaProfile: TriviaProfile?,
) : (ProfileState) -> ProfileState {
    /**
     * Only badges and prizes get empty-list defaults; null ticket counts or trivia profile
     * overwrite earlier values as null.
     */
    override fun invoke(state: ProfileState): ProfileState =
        state.copy(
            isLoading = false,
            activeTickets = activeTickets,
            totalTickets = totalTickets,
            triviaProfile = triviaProfile,
            badges = badges ?: emptyList(),
            prizes = prizes ?: emptyList(),
        )
}
