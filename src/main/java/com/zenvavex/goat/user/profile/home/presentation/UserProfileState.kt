/*
 * Holds an immutable snapshot of the profile home screen. Every property has a default, so
 * UserProfileState() on its own is a valid starting state, and changes are made with copy.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.SpacesActiveCountUser

/**
 * Counts such as expiringOffersCount and cashOutCredits are nullable Strings, so null stands apart
 * from any text value. shouldShowOffers defaults to true, and every other flag defaults to false.
 */
data class UserProfileState(
    val isLoading: Boolean = false,
    val expiringOffersCount: String? = null,
    val cashOutCredits: String? = null,
    val isIdeBuild: Boolean = false,
    val sectionsList: List<ProfileSection> = emptyList(),
    val feedbackPromptPictureUrl: String? = null,
    val feedbackPromptStartingStepName: String? = null,
    val orderNumber: String? = null,
    val feedbackHeader: String? = null,
    val feedbackBody: String? = null,
    val showFeedbackPromptBanner: Boolean = false,
    val shouldShowOffers: Boolean = true,
    val userSpacesCount: SpacesActiveCountUser? = null,
    val spaces: List<UserSpace>? = null,
    val heroSection: FeedSection? = null,
    val canCreateSpaces: Boolean = false,
    val canOpenBlackFriday: Boolean = false,
)
