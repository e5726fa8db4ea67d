/*
 * Carries city, country and an optional state for a JSON profile update.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserProfileRequest(
	val city: String,
	val country: String,
	val state: String?
)
