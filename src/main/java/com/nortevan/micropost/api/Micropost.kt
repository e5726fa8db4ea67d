package com.nortevan.micropost.api

import com.squareup.moshi.JsonClass

/** A single micropost as it comes off the wire from the `microposts` endpoint. */
@JsonClass(generateAdapter = true)
data class Micropost(
    val id: Int?,
    val slug: String?,
    val postType: String?,
    val postCategory: String?,
    val content: String?,
    val createdAt: String?,
    val voteScore: Int?,
    val commentCount: Int?,
    val pictureUrl: String?,
    val pictureAspect: Double?,
    val dominantColor: String?,
    val productTemplateCount: Int?,
    val shareUrl: String?,
    val canVote: Boolean,
    val user: UserInfo?,
) {
    /**
     * Every field of UserInfo is nullable, so a missing key or a JSON null parses to null instead
     * of failing.
     */
    @JsonClass(generateAdapter = true)
    data class UserInfo(
        val id: Int?,
        val slug: String?,
        val username: String?,
        val ownCount: Int?,
        val wantCount: Int?,
        val sellingCount: Int?,
        val imageUrl: String?,
        val shareUrl: String?,
    )

    /** A product template a micropost shows: id, slug and name are required. */
    @JsonClass(generateAdapter = true)
    data class ProductTemplateLite(
        val id: Int,
        val slug: String,
        val name: String,
        val brandName: String?,
        val isFashionProduct: Boolean?,
        val gridPictureUrl: String?,
    )
}
