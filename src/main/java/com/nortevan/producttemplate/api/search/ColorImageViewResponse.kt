/*
 * Holds one optional image URL for a colour image view, which is null when absent.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorImageViewResponse(
        val imageUrl: String? = null
)
