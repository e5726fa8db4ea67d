/*
 * Carries an optional pagination token as JSON when listing masks.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMasksRequest(
    val paginationToken: String?
)
