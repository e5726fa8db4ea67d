/*
 * Wraps the single Destination that the navigation screen should show.
 */
package com.nortevan.navigation

data class NavigationState(val destination: Destination)
