package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * Completion for HomeAction.BackClick (the view model maps that click to this action): hands the
 * back press to the coordinator.
 */
class BackPressedAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        viewModel.coordinator.onBackPressed()
    }
}
