/*
 * Declares the outward actions the username onboarding screen can trigger: closing, going back,
 * confirming, choosing or requesting a location, retrying a fetch and showing errors.
 */
package com.nortevan.blackfriday.onboarding.username

import com.nortevan.communityusers.CommunityUserLocation

interface BFUsernameCoordinator {
    fun close()
    fun goBack()
    fun onUsernameAndLocationConfirmed()
    fun showLocationChooser(preselectedLocation: CommunityUserLocation?)
    fun requestLocation()
    fun openLocationServicesDeeplink()
    fun tryAgainFetch()
    fun showErrorMessage(throwable: Throwable)
    fun hideSoftKeyboard()
}
