/*
 * Lets the presenter switch the profile menu based on login state.
 */
package com.zenvavex.goat.profile.container.presentation

interface ProfileContainerCallbacks {
    fun showLoggedInMenu()
    fun showLoggedOutMenu()
}
