/*
 * A closed set of profile screen actions: objects carry no data, while data classes pass an offers
 * count, credit text or order context.
 */
package com.nortevan.profile.user

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class UserProfileEvent {
    data object Reload : UserProfileEvent()
    data object Settings : UserProfileEvent()
    data object ViewInspiration : UserProfileEvent()
    data object ViewDebugConfig : UserProfileEvent()
    data object ViewOrders: UserProfileEvent()
    data object ViewStorage: UserProfileEvent()
    data object ViewOwns: UserProfileEvent()
    data object ViewWants: UserProfileEvent()
    data class ViewOffers(val expiringOffersCount: Int) : UserProfileEvent()
    data class ViewGoatCredit(val availableCashOutCredits: String?): UserProfileEvent()
    data class LeaveFeedback(val orderNumber: Int?, val cxStepName: String?): UserProfileEvent()
}
