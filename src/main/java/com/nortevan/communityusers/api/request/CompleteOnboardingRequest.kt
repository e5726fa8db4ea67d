/*
 * Holds the single campaign string that is sent as JSON when onboarding completes.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteOnboardingRequest(
    val campaign: String
)
