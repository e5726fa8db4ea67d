package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * Completion that opens the space a deep link names in the viewer, passing on whether the link
 * came from the spaces builder.
 */
class BuilderAction(
    private val viewModel: ProfileViewModel,
    private val userSpaceDeeplink: HomeAction.UserSpaceDeeplink,
) : Result2.Completion() {
    override operator fun invoke() {
        viewModel.coordinator.navigateToSpaceViewer(
            userSpaceDeeplink.userSpaceId,
            userSpaceDeeplink.isFromBuilder,
        )
    }
}
