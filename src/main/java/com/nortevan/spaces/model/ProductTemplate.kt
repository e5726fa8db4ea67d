/*
 * Product template data; brand name and release year are the only optional fields.
 */
package com.nortevan.spaces.model

data class ProductTemplate(
    val id: String,
    val slug: String,
    val imageUrl: String,
    val brandName: String?,
    val releaseYear: String?,
    val name: String
)
