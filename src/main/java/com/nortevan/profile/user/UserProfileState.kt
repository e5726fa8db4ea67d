/*
 * Immutable profile screen state whose defaults give an empty, non-loading state with no offers,
 * credit or feedback prompt.
 */
package com.nortevan.profile.user

data class UserProfileState(
    val name : String = "",
    val hasOffers: Boolean = false,
    val offersCount: Int = 0,
    val goatCredit: String? = null,
    val createSpacesLoading: Boolean = false,
    val shouldShowDebugConfig: Boolean = false,
    val feedbackPrompt: FeedbackPrompt? = null,
)
