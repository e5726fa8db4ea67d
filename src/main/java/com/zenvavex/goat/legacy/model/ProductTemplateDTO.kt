/*
 * Holds one product template record as read from JSON, for Gson to fill property by property. Each
 * property's @SerializedName key matches its Kotlin name, so renaming a property leaves the JSON
 * key unchanged as long as the annotation stays. Price info, microposts and external pictures are
 * mapped into their own DTO types. Data-class equality and copy cover all of these properties
 * together.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Text, date, list and nested fields are nullable, so a missing or null key leaves them null. The
 * Int and Boolean fields are non-null JVM primitives, so an absent key yields 0 or false rather
 * than null, and callers cannot tell a missing count from a real zero. releaseDate is parsed with
 * whatever date format the Gson instance uses.
 */
data class ProductTemplateDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("mainPictureUrl")
    val mainPictureUrl: String?,
    @SerializedName("gridPictureUrl")
    val gridPictureUrl: String?,
    @SerializedName("shareUrl")
    val shareUrl: String?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("singleGender")
    val singleGender: String?,
    @SerializedName("lowestPrice")
    val lowestPrice: String?,
    @SerializedName("specialType")
    val specialType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("lowestAvailablePriceCents")
    val lowestAvailablePriceCents: Int,
    @SerializedName("lowestPriceCents")
    val lowestPriceCents: Int,
    @SerializedName("newLowestPriceCents")
    val newLowestPriceCents: Int,
    @SerializedName("usedLowestPriceCents")
    val usedLowestPriceCents: Int,
    @SerializedName("priceCents")
    val priceCents: Int,
    @SerializedName("minimumOfferCents")
    val minimumOfferCents: Int,
    @SerializedName("maximumOfferCents")
    val maximumOfferCents: Int,
    @SerializedName("sizeRange")
    val sizeRange: ArrayList<Float>?,
    @SerializedName("withDefectForSaleCount")
    val withDefectForSaleCount: Int,
    @SerializedName("sellingCount")
    val sellingCount: Int,
    @SerializedName("wantCount")
    val wantCount: Int,
    @SerializedName("ownCount")
    val ownCount: Int,
    @SerializedName("micropostsCount")
    val micropostsCount: Int,
    @SerializedName("usedForSaleCount")
    val usedForSaleCount: Int,
    @SerializedName("userOwn")
    val userOwn: Boolean,
    @SerializedName("userWant")
    val userWant: Boolean,
    @SerializedName("releaseDate")
    val releaseDate: Date?,
    @SerializedName("priceInfo")
    val priceInfo: PriceInfoDTO?,
    @SerializedName("microposts")
    val microposts: ArrayList<MicropostDTO>?,
    @SerializedName("productTemplateExternalPictures")
    val productTemplateExternalPictures: ArrayList<ExternalImageDTO>?
)
