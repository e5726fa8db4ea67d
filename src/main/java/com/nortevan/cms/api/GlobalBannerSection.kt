/*
 * A banner section: a required integer id and four optional text fields.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalBannerSection(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val buttonLink: String?,
    val buttonLabel: String?,
)
