/*
 * A Result2 completion that, when invoked, calls openSettings on the view model's coordinator and
 * keeps no state.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class NavigateToSettingsAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        executeNavigateToSettings()
    }
    fun executeNavigateToSettings(): Unit = viewModel.coordinator.openSettings()
}
