package com.nortevan.welcomestubscreen

/**
 * Which tab the welcome stub stands in for; it picks the stub's icon and title and the location a
 * sign-in or sign-up reports. Passed to the controller in its arguments as a Serializable.
 */
enum class WelcomeStubScreenType {
    SELL,
    PROFILE
}
