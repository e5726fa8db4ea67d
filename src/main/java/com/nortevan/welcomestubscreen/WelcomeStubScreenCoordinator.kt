/*
 * Navigation callbacks the presenter calls, each with a location derived from the screen type that
 * may be null.
 */
package com.nortevan.welcomestubscreen

import com.nortevan.navigation.NavigationLocation

/**
 * @see WelcomeStubScreenPresenter
 */
interface WelcomeStubScreenCoordinator {
    fun goToStubScreen(fromLocation: NavigationLocation?)
    fun goToStubScreenAfterLogin(fromLocation: NavigationLocation?)
}
