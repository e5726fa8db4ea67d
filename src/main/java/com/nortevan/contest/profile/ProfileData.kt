package com.nortevan.contest.profile

import java.io.Serializable

/**
 * Whose contest profile is shown: another user's public profile (opened from a participant list)
 * or the signed-in user's own one, whose details come from the user cache.
 */
sealed class ProfileData : Serializable {

    data class PublicUser(
        val userId: String,
        val userName: String,
        val flagAssetUrl: String,
        val countryName: String,
    ) : ProfileData()

    class HiddenUser private constructor() : ProfileData() {
        companion object {
            val instance = HiddenUser()
        }
    }
}
