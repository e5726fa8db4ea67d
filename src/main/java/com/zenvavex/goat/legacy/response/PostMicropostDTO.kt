/*
 * Holds a post and its author as immutable values; only id and slug must be given, and the other
 * fields default to null or zero.
 */
package com.zenvavex.goat.legacy.response

data class PostMicropostDTO(
    val id: Int,
    val slug: String,
    val postType: String? = null,
    val postCategory: String? = null,
    val content: String? = null,
    val commentCount: Int = 0,
    val voteScore: Int = 0,
    val source: String? = null,
    val pictureUrl: String? = null,
    val pictureAspect: Float? = null,
    val productTemplateCount: Int = 0,
    val shareUrl: String? = null,
    val canVote: Boolean? = null,
    val voteType: Boolean? = null,
    val user: UserDTO? = null,
) {
    /**
     * Unlike the post's counts, which default to zero, these counts default to null.
     */
    data class UserDTO(
        val id: Int,
        val slug: String,
        val username: String? = null,
        val ownCount: Int? = null,
        val wantCount: Int? = null,
        val sellingCount: Int? = null,
        val shareUrl: String? = null,
    )
}
