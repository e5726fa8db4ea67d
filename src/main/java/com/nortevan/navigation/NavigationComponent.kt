package com.nortevan.navigation

/**
 * The app graph's part that hands the Navigator to feature components.
 */
interface NavigationComponent {
    val navigator: Navigator
}
