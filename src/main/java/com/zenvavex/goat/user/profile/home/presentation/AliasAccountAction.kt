package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * Completion that shows the linked alias account information through the view model's coordinator.
 */
class AliasAccountAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        viewModel.coordinator.showAliasInfo()
    }
}
