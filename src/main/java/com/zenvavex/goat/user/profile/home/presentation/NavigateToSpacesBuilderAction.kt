/*
 * A Result2 completion that, when invoked, calls navigateToSpacesBuilder on the view model's
 * coordinator and keeps no other state.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class NavigateToSpacesBuilderAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        executeNavigateToSpacesBuilder()
    }
    fun executeNavigateToSpacesBuilder() {
        viewModel.coordinator.navigateToSpacesBuilder()
    }
}
