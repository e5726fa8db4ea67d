/*
 * Describes the JSON shape of a micropost, with its author and its product templates, so that Gson
 * can map a payload onto Kotlin values by the key named in each @SerializedName. MicropostDTO
 * holds one UserDTO and a list of ProductTemplateDTO. Both are plain nested classes, not inner
 * ones, so Gson can build them without an outer MicropostDTO instance.
 */
package com.zenvavex.goat.legacy.model

import com.zenvavex.goat.enums.api.SpecialType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * id has no default, so Kotlin emits no no-argument constructor, and Gson allocates the object
 * without running the Kotlin defaults. A missing key then stays null, 0 or false. That matches
 * every default declared here, but a non-zero default would not take effect for a missing key.
 */
data class MicropostDTO (
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("createdAt") val createdAt: Date? = null,
    @SerializedName("updatedAt") val updatedAt: Date? = null,
    @SerializedName("postType") val postType: String? = null,
    @SerializedName("postCategory") val postCategory: String? = null,
    @SerializedName("commentCount") val commentCount: Int = 0,
    @SerializedName("content") val content: String? = null,
    @SerializedName("voteScore") val voteScore: Int = 0,
    @SerializedName("source") val source: String? = null,
    @SerializedName("pictureUrl") val pictureUrl: String? = null,
    @SerializedName("pictureAspect") val pictureAspect: Float = 0.0f,
    @SerializedName("productTemplateCount") val productTemplateCount: Int = 0,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("canVote") val canVote: Boolean = false,
    @SerializedName("voteType") val voteType: Boolean = false,
    @SerializedName("user") val user: UserDTO? = null,
    @SerializedName("micropostComments") val micropostComments: List<String>? = null,
    @SerializedName("productTemplates") val productTemplates: List<ProductTemplateDTO>? = null,
    @SerializedName("metadata") val metadata: HashMap<String, String>? = null,
    @SerializedName("progress") val progress: Boolean = false
) {
    /**
     * Price fields hold whole cents in an Int, so 12999 means 129.99 in the main currency unit.
     * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson runs it,
     * which keeps the declared defaults for keys absent from the JSON.
     */
    data class ProductTemplateDTO (
        @SerializedName("id") val id: Int = 0,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("brandName") val brandName: String? = null,
        @SerializedName("sku") val sku: String? = null,
        @SerializedName("details") val details: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("specialType") val specialType: SpecialType? = null,
        @SerializedName("minimumOfferCents") val minimumOfferCents: Int = 0,
        @SerializedName("maximumOfferCents") val maximumOfferCents: Int = 0,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int = 0,
        @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int = 0,
        @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int = 0,
        @SerializedName("sellingCount") val sellingCount: Int = 0,
        @SerializedName("singleGender") val singleGender: String? = null,
        @SerializedName("sizeRange") val sizeRange: ArrayList<Float>? = null,
        @SerializedName("pictureUrl") val pictureUrl: String? = null,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String? = null,
        @SerializedName("gridPictureUrl") val gridPictureUrl: String? = null,
        @SerializedName("usedForSaleCount") val usedForSaleCount: Int = 0,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("userWant") val userWant: Boolean = false,
        @SerializedName("isFashionProduct") val isFashionProduct: Boolean = false
    )
    /**
     * sellingCount has no default, so, as with MicropostDTO, Gson builds this class without its
     * constructor, and a missing sellingCount key parses as 0.
     */
    data class UserDTO (
        @SerializedName("id") val id: Int = 0,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("ownCount") val ownCount: Int = 0,
        @SerializedName("wantCount") val wantCount: Int = 0,
        @SerializedName("sellingCount") val sellingCount: Int,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null
    )
}
