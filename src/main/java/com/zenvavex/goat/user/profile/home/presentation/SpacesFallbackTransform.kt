package com.zenvavex.goat.user.profile.home.presentation

import com.nortevan.flyknit2.Result2

/**
 * The state when spaces are turned off: no spaces, no space count and no space creation.
 */
class SpacesFallbackTransform : Result2.Transform<UserProfileState>() {
    override operator fun invoke(previous: UserProfileState): UserProfileState =
        previous.copy(
            spaces = null,
            userSpacesCount = null,
            canCreateSpaces = false,
        )
}
