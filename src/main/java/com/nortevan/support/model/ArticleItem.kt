/*
 * Mirrors one article's JSON object, keeping the snake_case section_id name for Moshi.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleItem(
    val id: String,
    val section_id: String,
    val title: String,
    val body: String?,
)
