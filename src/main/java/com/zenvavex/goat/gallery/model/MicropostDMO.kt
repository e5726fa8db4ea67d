/*
 * Data class for one micropost: its picture, category, author, like count and voting flag, and its
 * product template slug.
 */
package com.zenvavex.goat.gallery.model

data class MicropostDMO(
    val id: Int,
    val slug: String,
    val pictureUrl: String?,
    val category: String?,
    val userUsername: String?,
    val userImageUrl: String?,
    val userId: Int,
    val likes: Int,
    val canVote: Boolean,
    val productTemplateSlug: String?,
    val isFashionProduct: Boolean
)
