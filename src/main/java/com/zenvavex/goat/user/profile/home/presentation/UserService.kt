package com.zenvavex.goat.user.profile.home.presentation

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user endpoints the profile home screen reads. Created from the app's Retrofit (Gson bodies),
 * so the path is relative to the API base URL; as a suspend function with a body type, a non-2xx
 * response throws rather than returns.
 */
interface UserService {
    /**
     * The user's eligibility answers. The path and the query name are this build's choice: the
     * first commit names no endpoint for it.
     */
    @GET("users/eligibility")
    suspend fun getEligibility(
        @Query("android_analytics_feature_flags") androidAnalyticsFeatureFlags: Boolean = false,
    ): UserServiceGetEligibilityResult
}
