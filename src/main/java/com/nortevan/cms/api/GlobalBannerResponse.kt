/*
 * Top-level banner payload: an integer id plus its list of sections.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalBannerResponse(
    val id: Int,
    val sections: List<GlobalBannerSection>,
)
