/*
 * Returns a copy of prev whose isUserLoggedIn is true exactly when the held user is non-null.
 */
package com.nortevan.drops.timeline

import com.nortevan.user.User

internal class UserStateReducer(private val user: User?) {
    fun withUserPresence(prev: DropsTimelineState): DropsTimelineState = prev.copy(
        isUserLoggedIn = user != null,
    )
}
