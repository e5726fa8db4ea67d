package com.nortevan.support.model

import com.squareup.moshi.JsonClass

/**
 * The help-center article search answer: its only key, results, is required.
 */
@JsonClass(generateAdapter = true)
data class ArticleSearchResponse(
    val results: List<ArticleItem>,
)
