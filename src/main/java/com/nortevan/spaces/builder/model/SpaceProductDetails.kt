/*
 * Describes the product that a SpaceItemInfo.Product shows; releaseYear is stored as a String.
 */
package com.nortevan.spaces.builder.model

data class SpaceProductDetails(
    val id: String,
    val slug: String,
    val brandName: String,
    val imageUrl: String,
    val releaseYear: String
)
