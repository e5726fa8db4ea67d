/*
 * Navigation actions the Black Friday flow requests from its host: the main or live screen,
 * sign-in, sharing with a loading dialog, onboarding and the pre-contest screen.
 */
package com.nortevan.blackfriday.base

import com.nortevan.share.ShareContentType

interface BaseBlackFridayCoordinator {
    fun showBlackFriday(isFromDeepLink: Boolean = false)

    fun showBlackFridayLive(isFromDeepLink: Boolean)

    fun onAuthNeeded()

    fun showShare(contentType: ShareContentType)

    fun showShareLoadingDialog()

    fun hideShareLoadingDialog()

    fun showOnboarding()

    fun closeOnboarding()

    fun showPreContest()
}
