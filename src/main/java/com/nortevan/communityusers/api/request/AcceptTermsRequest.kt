/*
 * Holds the single campaign string that is sent as JSON when terms are accepted.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptTermsRequest(
    val campaign: String
)
