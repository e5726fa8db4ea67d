/*
 * Required strings id, slug, imageUrl and name, plus nullable brandName and releaseYear, with no
 * defaults.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTemplate(
    val id: String,
    val slug: String,
    val imageUrl: String,
    val brandName: String?,
    val releaseYear: String?,
    val name: String
)
