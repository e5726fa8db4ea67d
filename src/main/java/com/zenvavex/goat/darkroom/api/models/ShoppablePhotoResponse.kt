/*
 * Holds one photo from a JSON response: its aspect ratio, four image URLs, vote score, like and
 * ownership flags, and two lists of ProductTemplateResponse, contained and related.
 */
package com.zenvavex.goat.darkroom.api.models

import com.google.gson.annotations.SerializedName

/**
 * The author property is the only nullable one with a default, so the constructor can be called
 * without it.
 */
data class ShoppablePhotoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("pictureAspect")
    val pictureAspect: Float,
    @SerializedName("thumbUrl")
    val thumbUrl: String,
    @SerializedName("smallUrl")
    val smallUrl: String,
    @SerializedName("mediumUrl")
    val mediumUrl: String,
    @SerializedName("largeUrl")
    val largeUrl: String,
    @SerializedName("containedProductTemplates")
    val containedProductTemplates: List<ProductTemplateResponse>,
    @SerializedName("relatedProductTemplates")
    val relatedProductTemplates: List<ProductTemplateResponse>,
    @SerializedName("voteScore")
    val voteScore: Int,
    @SerializedName("currentUserHasLiked")
    val currentUserHasLiked: Boolean,
    @SerializedName("isMyPhoto")
    val isMyPhoto: Boolean,
    @SerializedName("author")
    val author: String? = null,
)
