/*
 * Lists the navigation callbacks that BlackFridayController implements for its view flow, mostly
 * by forwarding to its own target Coordinator.
 */
package com.nortevan.blackfriday

import com.nortevan.share.ShareContentType

interface BlackFridayCoordinator {
    fun closeBlackFriday()
    fun showCurrentUserProfile()
    fun showTicketsOverview()
    fun openTriviaResults(triviaId: String, userId: String)
    fun handleCommunityDeepLink(deepLink: String)
    fun showSpaces()
    fun showSpacesPreOnBoarding()
    fun showGiftShop(slug: String)
    fun showCommunityShare(shareContentType: ShareContentType)
    fun openDropFlow()
    fun showSchedule(destination: BlackFridayDestination)
}
