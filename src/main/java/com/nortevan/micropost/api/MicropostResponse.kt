/*
 * Holds the decoded JSON body, which is a single required list of microposts.
 */
package com.nortevan.micropost.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MicropostResponse(
    val microposts: List<Micropost>
)
