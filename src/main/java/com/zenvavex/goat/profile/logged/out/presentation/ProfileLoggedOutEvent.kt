/*
 * Defines the two navigation events the logged-out profile screen can emit.
 */
package com.zenvavex.goat.profile.logged.out.presentation

sealed class ProfileLoggedOutEvent {
    object GoToLogin: ProfileLoggedOutEvent()
    object GoToRegistration: ProfileLoggedOutEvent()
}
