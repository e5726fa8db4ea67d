/*
 * Holds the current user profile in a state flow that starts as null; setProfile replaces it, and
 * getProfileFlow exposes a read-only view.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class UserProfileStore : UserProfileCache {
    private val profile = MutableStateFlow<UserProfile?>(null)
    private val profileFlow = profile.asStateFlow()

    override fun setProfile(userProfile: UserProfile?) {
        profile.value = userProfile
    }

    override fun getProfileFlow(): StateFlow<UserProfile?> = profileFlow
}
