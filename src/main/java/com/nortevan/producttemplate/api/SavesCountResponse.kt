/*
 * Holds three non-null integers: wantsCount, ownsCount and totalCount.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavesCountResponse(
    val wantsCount: Int,
    val ownsCount: Int,
    val totalCount: Int,
)
