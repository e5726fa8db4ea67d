/*
 * Declares the callbacks that the screen implements for navigation, banners, retry and back
 * handling. Several signatures match the fields of HomeAction events, such as openFeedbackPrompt.
 */
package com.zenvavex.goat.user.profile.home.presentation

interface UserProfileView {

    fun openWants()

    fun openOffers()

    fun openBlackFriday()

    fun openOwns()

    fun openCredits()

    fun openStorage()

    fun openInspiration()

    fun openOrders()

    fun openFeedbackPrompt(
        orderNumber: String?,
        feedbackPromptStartingStep: String?,
        fromFeedbackPromptBanner: Boolean,
    )

    fun hideFeedbackPrompt()

    fun onRetry()

    fun setRefactoredOrdersEnabled(isRefactoredOrdersFFEnabled: Boolean)

    fun onBackPressed()

    fun showNoSpacesBanner(errorText: String)

    fun showNewSpaceNotAllowedBanner(errorText: String)

    /**
     * spaceId and isFromBuilder match the two fields of HomeAction.UserSpaceDeeplink.
     */
    fun navigateToSpaceViewer(spaceId: String, isFromBuilder: Boolean)

    fun navigateToSpacesBuilder()

    fun navigateToSignIn()

    fun navigateToSignUp()

    fun openSettings()

    fun showAliasInfo()

    fun showSpacesOverview()
}
