/*
 * Navigation callbacks used to leave the screen, return a chosen location, or report an error.
 */
package com.nortevan.blackfriday.onboarding.location

import com.nortevan.communityusers.CommunityUserLocation

internal interface BFUpdateLocationCoordinator {
    fun goBack()
    fun onLocationPicked(location: CommunityUserLocation)
    fun showErrorMessage(throwable: Throwable)
}
