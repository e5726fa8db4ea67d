package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonClass

/**
 * List of want event groups.
 */
@JsonClass(generateAdapter = true)
public data class WantEventsListResponse(
    val want: List<WantEventsResponse>?
)
