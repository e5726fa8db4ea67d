package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonClass

/**
 * List of own event groups.
 */
@JsonClass(generateAdapter = true)
public data class OwnEventsListResponse(
    val own: List<OwnEventsResponse>?
)
