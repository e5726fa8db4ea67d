/*
 * Holds a count with lists of articles, sections and categories.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesResponse(
    val count: Int,
    val articles: List<ArticleItem>,
    val sections: List<SectionItem>,
    val categories: List<CategoryItem>,
)
