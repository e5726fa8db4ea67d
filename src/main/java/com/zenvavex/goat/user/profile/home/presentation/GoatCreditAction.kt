package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * Completion that routes to the credits screen through the view model's coordinator.
 */
class GoatCreditAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        viewModel.coordinator.openCredits()
    }
}
