package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * Completion that opens the spaces overview through the view model's coordinator.
 */
class SpacesNavigationAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        viewModel.coordinator.showSpacesOverview()
    }
}
