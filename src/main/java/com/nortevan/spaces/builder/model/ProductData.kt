/*
 * Immutable product record of seven Strings, releaseYear included; equality compares every field.
 */
package com.nortevan.spaces.builder.model

data class ProductData(
    val id: String,
    val slug: String,
    val brandName: String,
    val imageUrl: String,
    val releaseYear: String,
    val productCategory: String,
    val productType: String
)
