/*
 * Holds one search group's required id and an optional count, read and written by
 * GroupResponseJsonAdapter.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupResponse(
    val group_id: String,
    val count: Int?,
)
