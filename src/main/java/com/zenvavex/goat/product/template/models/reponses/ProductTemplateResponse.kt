/*
 * Describes the JSON shape of a product template as Gson reads it: one flat data class holds the
 * product's identity, descriptive text, price figures, sale counts, capability flags and picture
 * URLs, with nested classes for external pictures, microposts and their authors. Each property is
 * bound to its JSON key through @SerializedName, so the Kotlin name may differ from the key
 * without affecting parsing. Nearly every property is nullable with a default, so a payload may
 * omit any of them. Nested objects follow the same pattern, and a micropost carries its author as
 * a UserDTO.
 */
package com.zenvavex.goat.product.template.models.reponses

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can use. Keys absent from the JSON then keep their defaults: null for most
 * fields, and false for isUserWant, isUserOwn and isAvailabilityRestricted. Renaming a property
 * does not affect parsing, but editing an annotation string changes which key is read; for
 * example, the key color fills mainColor and userWant fills isUserWant. As a data class, equals
 * compares every property, including the lists, so two responses match only when all fields match.
 */
data class ProductTemplateResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("specialType")
    val specialType: SpecialType? = null,
    @SerializedName("gender")
    val gender: List<Gender>? = null,
    @SerializedName("sizeRange")
    val sizeRange: List<Float>? = null,
    @SerializedName("minimumOfferCents")
    val minimumOfferCents: Int? = null,
    @SerializedName("maximumOfferCents")
    val maximumOfferCents: Int? = null,
    @SerializedName("lowestPriceCents")
    val lowestPriceCents: Int? = null,
    @SerializedName("newLowestPriceCents")
    val newLowestPriceCents: Int? = null,
    @SerializedName("usedLowestPriceCents")
    val usedLowestPriceCents: Int? = null,
    @SerializedName("withDefectForSaleCount")
    val withDefectForSaleCount: Int? = null,
    @SerializedName("releaseDate")
    val releaseDate: Date? = null,
    @SerializedName("releaseDateName")
    val releaseDateName: String? = null,
    @SerializedName("color")
    val mainColor: String? = null,
    @SerializedName("silhouette")
    val silhouette: String? = null,
    @SerializedName("designer")
    val designer: String? = null,
    @SerializedName("midsole")
    val midsole: String? = null,
    @SerializedName("upperMaterial")
    val upperMaterial: String? = null,
    @SerializedName("category")
    val category: List<String>? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("sizeBrand")
    val sizeBrand: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("usedForSaleCount")
    val usedForSaleCount: Int? = null,
    @SerializedName("sellingCount")
    val sellingCount: Int? = null,
    @SerializedName("micropostsCount")
    val micropostsCount: Int? = null,
    @SerializedName("singleGender")
    val singleGender: String? = null,
    @SerializedName("storyHtml")
    val storyHtml: String? = null,
    @SerializedName("mainPictureUrl")
    val mainPictureUrl: String? = null,
    @SerializedName("gridPictureUrl")
    val gridPictureUrl: String? = null,
    @SerializedName("productTemplateExternalPictures")
    val productTemplateExternalPictures: List<ExternalPicture>? = null,
    @SerializedName("microposts")
    val microposts: List<MicropostDTO>? = null,
    @SerializedName("userWant")
    val isUserWant: Boolean = false,
    @SerializedName("userOwn")
    val isUserOwn: Boolean = false,
    @SerializedName("specialDisplayPriceCents")
    val specialDisplayPriceCents: Int? = null,
    @SerializedName("localizedSpecialDisplayPriceCents")
    val localizedSpecialDisplayPriceCents: LocalizedCurrencyResponse? = null,
    @SerializedName("productCategory")
    val productCategory: ProductCategory? = null,
    @SerializedName("productType")
    val productType: ProductType? = null,
    @SerializedName("isOwnable")
    val isOwnable: Boolean? = null,
    @SerializedName("isWantable")
    val isWantable: Boolean? = null,
    @SerializedName("isResellable")
    val isResellable: Boolean? = null,
    @SerializedName("isOfferable")
    val isOfferable: Boolean? = null,
    @SerializedName("isFashionProduct")
    val isFashionProduct: Boolean? = null,
    @SerializedName("isRaffleProduct")
    val isRaffleProduct: Boolean? = null,
    @SerializedName("forAuction")
    val forAuction: Boolean? = null,
    @SerializedName("auctionStartTime")
    val auctionStartTime: Date? = null,
    @SerializedName("auctionEndTime")
    val auctionEndTime: Date? = null,
    @SerializedName("composition")
    val composition: String? = null,
    @SerializedName("fit")
    val fit: String? = null,
    @SerializedName("careInstructions")
    val careInstructions: String? = null,
    @SerializedName("modelSizing")
    val modelSizing: String? = null,
    @SerializedName("sizeUnit")
    val sizeUnit: String? = null,
    @SerializedName("season")
    val season: String? = null,
    @SerializedName("sizeOptions")
    val sizeOptions: List<WantResponse.SizeOption>? = null,
    @SerializedName("isAvailabilityRestricted")
    val isAvailabilityRestricted: Boolean = false,

    ) {
    // One entry of productTemplateExternalPictures. The order and aspect values are taken as they
    // come from the payload, and nothing in this class sorts the list by order or derives sizes
    // from aspect.
    data class ExternalPicture(
        @SerializedName("mainPictureUrl")
        val mainPictureUrl: String? = null,
        @SerializedName("gridPictureUrl")
        val gridPictureUrl: String? = null,
        @SerializedName("sourceUrl")
        val sourceUrl: String? = null,
        @SerializedName("attributionUrl")
        val attributionUrl: String? = null,
        @SerializedName("aspect")
        val aspect: Float? = null,
        @SerializedName("order")
        val order: Int? = null
    )

    // A post attached to a product template. createdAt stays a raw String rather than a Date, so
    // any parsing of the timestamp happens outside this class. canVote is a non-null Boolean that
    // defaults to false when the key is missing.
    data class MicropostDTO(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("postType")
        val postType: String? = null,
        @SerializedName("postCategory")
        val postCategory: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("voteScore")
        val voteScore: Int? = null,
        @SerializedName("commentCount")
        val commentCount: Int? = null,
        @SerializedName("pictureUrl")
        val pictureUrl: String? = null,
        @SerializedName("pictureAspect")
        val pictureAspect: Double? = null,
        @SerializedName("productTemplateCount")
        val productTemplateCount: Int? = null,
        @SerializedName("shareUrl")
        val shareUrl: String? = null,
        @SerializedName("canVote")
        val canVote: Boolean = false,
        @SerializedName("user")
        val user: UserDTO? = null

    )

    // Author of a MicropostDTO, reached through its user property. Its counts are nullable
    // integers, so a missing key yields null rather than zero, and callers must tell the two
    // apart.
    data class UserDTO(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("username")
        val username: String? = null,
        @SerializedName("ownCount")
        val ownCount: Int? = null,
        @SerializedName("wantCount")
        val wantCount: Int? = null,
        @SerializedName("sellingCount")
        val sellingCount: Int? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("shareUrl")
        val shareUrl: String? = null

    )

    // Unlike the other classes here, both parameters are non-null and have no defaults, so Kotlin
    // generates no no-argument constructor for it. Code that builds one by hand must supply both
    // presentation and value.
    data class ProductTemplateSizeOption(
        @SerializedName("presentation")
        val presentation: String,
        @SerializedName("value")
        val value: Float
    )
}
