/*
 * Holds one micropost as an immutable value with optional text, media, author and timestamps, plus
 * metadata kept as a string map.
 */
package com.zenvavex.goat.micropost.models

import java.util.Date
import java.util.HashMap

/**
 * As a data class, equality and copy cover every field, including the mutable metadata map, so
 * changing that map changes equality.
 */
data class MicropostDSO( val id: Int,
                         val slug: String,
                         val postType: String?,
                         val postCategory: String?,
                         val source: String?,
                         val content: String?,
                         val pictureUrl: String?,
                         val shareUrl: String?,
                         val pictureAspect: Float,
                         val voteScore: Int,
                         val commentCount: Int,
                         val createdAt: Date?,
                         val updatedAt: Date?,
                         val user: UserDSO?,
                         val canVote: Boolean,
                         val productTemplateSlug: String?,
                         val metadata: HashMap<String, String>?,
                         val progress: Boolean,
                         val isFashionProduct: Boolean)
