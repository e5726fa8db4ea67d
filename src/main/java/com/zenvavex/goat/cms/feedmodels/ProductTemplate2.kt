/*
 * Summarizes one product for feed lists: identity, slug, name, two image URLs, brand and
 * condition.
 */
package com.zenvavex.goat.cms.feedmodels

import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * Brand and release year may be null, and the year defaults to null when omitted.
 */
data class ProductTemplate2(
    val id: Int,
    val slug: String,
    val name: String,
    val thumbUrl: String,
    val smallUrl: String,
    val brandName: String?,
    val releaseDateYear: String? = null,
    val isApparelProduct: Boolean,
    val condition: ShoeCondition
)
