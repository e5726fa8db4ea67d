/*
 * Holds the current profile as an observable state flow, null when empty.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.StateFlow

interface UserProfileCache {
    fun getProfileFlow(): StateFlow<UserProfile?>
    fun setProfile(userProfile: UserProfile?)
}
