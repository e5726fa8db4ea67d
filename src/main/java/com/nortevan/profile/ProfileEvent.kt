package com.nortevan.profile

/**
 * Events of the profile container screen. The container forwards no user events of its own
 * (ProfileView's flow is empty); the screens it hosts have their own events.
 */
sealed interface ProfileEvent
