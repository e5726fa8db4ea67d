/*
 * Immutable snapshot of everything the contest result screen displays, passed as a whole from the
 * presenter to the view.
 */
package com.nortevan.contest.result

import com.nortevan.trivia.ContestResult

/**
 * Defaults describe an idle, empty result that the user is viewing as their own.
 */
data class ContestResultState(
    val isLoading: Boolean = false,
    val username: String = "",
    val userId: String = "",
    val countryFlagUrl: String? = null,
    val contestResult: ContestResult? = null,
    val giftShopSlug: String = "gift-shop-alex-test",
    val triviaAccuracy: Difficulty = Difficulty.HIGH,
    val triviaAssetUrl: String = "",
    val isViewingOwnResults: Boolean = true,
)
