package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.nortevan.flyknit2.Result2
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.SpacesActiveCountUser

/**
 * Puts what ProfileDataLoader loaded into the state: the hero feed (loaded only when the user has
 * no spaces), the user's spaces and their count, space creation (spaces are on in this path) and
 * the Black Friday entry. shouldFetchOffers only decided whether the feed was loaded; the state
 * has no field for it.
 */
class ProfileDataTransform(
    private val heroSection: FeedSection?,
    private val spaces: List<UserSpace>?,
    private val activeSpacesCount: SpacesActiveCountUser,
    private val shouldFetchOffers: Boolean,
    private val isBlackFridayEnabled: Boolean,
) : Result2.Transform<UserProfileState>() {
    override operator fun invoke(previous: UserProfileState): UserProfileState =
        previous.copy(
            heroSection = heroSection,
            spaces = spaces,
            userSpacesCount = activeSpacesCount,
            canCreateSpaces = true,
            canOpenBlackFriday = isBlackFridayEnabled,
        )
}
