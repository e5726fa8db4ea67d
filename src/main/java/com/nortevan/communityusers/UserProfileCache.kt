package com.nortevan.communityusers

import kotlinx.coroutines.flow.StateFlow

interface UserProfileCache {
    /**
     * Null means nothing is cached; the repository then fetches a profile.
     */
    val profile: StateFlow<UserProfile?>
    fun setProfile(userProfile: UserProfile)
}
