/*
 * A Result2 completion that, when invoked, calls navigateToSignIn on the view model's coordinator
 * and keeps no state.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class NavigateToSignInAction(
    private val viewModel: ProfileViewModel,
) : Result2.Completion() {
    override operator fun invoke() {
        executeNavigateToSignIn()
    }
    fun executeNavigateToSignIn() {
        viewModel.coordinator.navigateToSignIn()
    }
}
