package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * Response model for saves count API.
 *
 * Response includes:
 * - globalWantsCount: Global wants count
 * - globalOwnsCount: Global owns count
 * - totalGlobalCount: Total global count
 */
@JsonClass(generateAdapter = true)
data class GlobalSavesCountResponse(
    val globalWantsCount: Int,
    val globalOwnsCount: Int,
    val totalGlobalCount: Int
)
