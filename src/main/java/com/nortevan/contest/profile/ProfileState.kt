/*
 * Immutable snapshot of the profile screen; every field has a default, so ProfileState() is an
 * empty, non-loading state.
 */
package com.nortevan.contest.profile

import com.nortevan.trivia.TriviaProfile

/**
 * Updates go through copy(), which changes only the named fields.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val userName: String? = null,
    val countryFlagUrl: String? = null,
    val countryCode: String? = null,
    val activeTickets: Long? = null,
    val totalTickets: Long? = null,
    val triviaProfile: TriviaProfile? = null,
    val badges: List<Badge> = emptyList(),
    val prizes: List<Prize> = emptyList()
)
