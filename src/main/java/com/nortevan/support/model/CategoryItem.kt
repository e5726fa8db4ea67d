package com.nortevan.support.model

import com.squareup.moshi.JsonClass

/**
 * A help-center category as the articles list names it: id and name only (Category carries its
 * sections too).
 */
@JsonClass(generateAdapter = true)
data class CategoryItem(
    val id: String,
    val name: String,
)
