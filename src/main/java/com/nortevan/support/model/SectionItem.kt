/*
 * Moshi-generated JSON record with three required strings: id, category_id and name.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionItem(
    val id: String,
    val category_id: String,
    val name: String,
)
