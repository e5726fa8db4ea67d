/*
 * A Result2 completion that passes the clicked item's userSpaceId to the coordinator's
 * navigateToSpaceViewer, always with false as the second argument.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

class OpenSpaceViewerAction(
    private val viewModel: ProfileViewModel,
    private val userSpaceItemClick: HomeAction.UserSpaceItemClick,
) : Result2.Completion() {
    override operator fun invoke() {
        executeOpenSpaceViewer()
    }

    fun executeOpenSpaceViewer(): Unit =
        viewModel.coordinator.navigateToSpaceViewer(
            userSpaceItemClick.userSpaceId,
            false,
        )
}
