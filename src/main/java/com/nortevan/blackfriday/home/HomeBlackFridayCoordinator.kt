package com.nortevan.blackfriday.home

import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.share.ShareContentType

/**
 * Actions raised by the home view. HomeBlackFridayController implements them, forwarding most to
 * its parent coordinator. onEnterBlackFridayClicked defaults to CommunityFeed when no destination
 * is given.
 */
internal interface HomeBlackFridayCoordinator {

    /**
     * Starts the flow to register user on Black Friday App.
     */
    fun registerUser()

    /**
     * Returns the user back to the outer flow.
     */
    fun onAuthNeeded()

    /**
     * Displays the user with legal information on webview provided by [WebViewActivity]
     */
    fun onTermsAndConditionsClicked()

    /**
     * Called when a user initiates sharing the Black Friday experience.
     *
     * @param shareContentType Contains the content type that is going to be shared
     */
    fun onShare(shareContentType: ShareContentType)

    /**
     * Shows an error message to the user if something goes wrong.
     *
     * @param error The error to show.
     */
    fun showErrorMessage(error: Throwable)

    /**
     * Called when the user asks for the how-to guide.
     */
    fun onHowTo()

    /**
     * Starts home flow of the given [destination]
     *
     * @param destination Specifies the destination inside BF experience that should be opened.
     */
    fun onEnterBlackFridayClicked(destination: BlackFridayDestination = BlackFridayDestination.CommunityFeed)
}
