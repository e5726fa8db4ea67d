/*
 * Navigation and message callbacks the presenter calls; the hosting target controller implements
 * them.
 */
package com.nortevan.blackfriday.spacesoverview.presentation

interface SpacesOverviewCoordinator {
    fun navigateBack()
    fun navigateToSpaceViewer(spaceId: String, isFromBuilder: Boolean)
    fun navigateToSpacesBuilder()
    fun showErrorMessage(throwable: Throwable)
    fun showNoSpacesBanner(errorText: String)
    fun showNewSpaceNotAllowedBanner(errorText: String)
}
