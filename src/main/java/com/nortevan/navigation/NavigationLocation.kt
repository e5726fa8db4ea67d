package com.nortevan.navigation

/**
 * The screen a sign-in or sign-up flow was started from, so the flow can return there.
 */
enum class NavigationLocation {
    SELL_WELCOME_STUB,
    PROFILE_WELCOME_STUB,
    REGIONAL_WELCOME_SCREEN,
}
