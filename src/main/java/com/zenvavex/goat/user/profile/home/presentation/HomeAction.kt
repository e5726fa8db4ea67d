/*
 * Defines the closed set of events the profile home screen can raise. Because the class is sealed,
 * a when over HomeAction can cover every case without an else branch. Events with no data are
 * singleton objects compared by identity, while events that need data are data classes compared by
 * value.
 */
package com.zenvavex.goat.user.profile.home.presentation

sealed class HomeAction {
    object ProfileClick : HomeAction()

    object OwnsSectionClick : HomeAction()

    data class CreditsSectionClick(val availableCashOutCredits: String) : HomeAction()

    /**
     * Both the order number and the starting step may be null. The same three values appear as the
     * parameters of UserProfileView.openFeedbackPrompt.
     */
    data class FeedbackPromptClick(
        val orderNumber: String?,
        val feedbackPromptStartingStep: String?,
        val fromFeedbackPromptBanner: Boolean,
    ) : HomeAction()

    object StorageSectionClick : HomeAction()

    object InspirationSectionClick : HomeAction()

    object OrdersSectionClick : HomeAction()

    data class OffersSectionClick(val expiringOffersCount: String?) : HomeAction()

    object BackClick : HomeAction()

    object RetryClick : HomeAction()

    object CreateSpaceClick : HomeAction()

    object BlackFridayClick : HomeAction()

    /**
     * Unlike UserSpaceItemClick, this also carries isFromBuilder, which matches the second
     * parameter of UserProfileView.navigateToSpaceViewer.
     */
    data class UserSpaceDeeplink(val userSpaceId: String, val isFromBuilder: Boolean) : HomeAction()

    data class UserSpaceItemClick(val userSpaceId: String) : HomeAction()

    object SpacesBuilderClick : HomeAction()

    object WantsSectionClick : HomeAction()
    object SettingsClick : HomeAction()
    object SpacesClick : HomeAction()
    object ConfigClick : HomeAction()
}
