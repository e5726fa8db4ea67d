/*
 * Holds one product template record as Gson reads it from JSON, or writes it back, with no logic
 * of its own. Each property's JSON key comes from its @SerializedName annotation. Some keys are
 * snake_case and some camelCase, so the Kotlin property names don't show which form a key uses.
 * Four properties (brand name, size brand, single gender, special type) accept both forms when
 * reading, but Gson writes only the primary snake_case key. If a payload has both spellings of one
 * of these, Gson keeps the last one it reads. Prices are whole cents in Int fields, so a price of
 * 120.50 arrives as 12050.
 */
package com.zenvavex.goat.legacy.response

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also emits a no-argument
 * constructor. Gson can call it, and any key missing from the payload keeps its default. That
 * default is null for every property except isAvailabilityRestricted, which stays false. Its type
 * is a non-null Boolean, yet an explicit JSON null can still set it to null, because Gson writes
 * fields through reflection. Callers must null-check the other properties before use. Enum-typed
 * properties such as gender, specialType, productCategory and productType become null when Gson's
 * default enum adapter meets a string it does not recognise.
 */
data class ProductTemplateResponse(
    @SerializedName("box_size")
    val boxSize: String? = null,
    @SerializedName("brand_id")
    val brandId: Int? = null,
    @SerializedName(value = "brand_name", alternate = ["brandName"])
    val brandName: String? = null,
    @SerializedName(value = "size_brand", alternate = ["sizeBrand"])
    val sizeBrand: String? = null,
    @SerializedName("category")
    val category: List<String>? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("designer")
    val designer: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("gender")
    val gender: List<Gender>? = null,
    @SerializedName("grid_picture_url")
    val gridPictureUrl: String? = null,
    @SerializedName("has_picture")
    val hasPicture: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("internal_shot")
    val internalShot: String? = null,
    @SerializedName("keyword_list")
    val keywordList: List<String>? = null,
    @SerializedName("lowest_price_cents")
    val lowestPriceCents: Int? = null,
    @SerializedName("main_picture_url")
    val mainPictureUrl: String? = null,
    @SerializedName("maximum_offer_cents")
    val maximumOfferCents: Int? = null,
    @SerializedName("midsole")
    val midsole: String? = null,
    @SerializedName("minimum_offer_cents")
    val minimumOfferCents: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("new_lowest_price_cents")
    val newLowestPriceCents: Int? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("objectID")
    val objectID: String? = null,
    @SerializedName("original_picture_url")
    val originalPictureUrl: String? = null,
    @SerializedName("own_count")
    val ownCount: Int? = null,
    @SerializedName("picture_url")
    val pictureUrl: String? = null,
    @SerializedName("product_template_additional_pictures_original_urls")
    val productTemplateAdditionalPicturesOriginalUrls: List<String>? = null,
    @SerializedName("release_date")
    val releaseDate: Date? = null,
    @SerializedName("release_date_unix")
    val releaseDateUnix: Int? = null,
    @SerializedName("search_sku")
    val searchSku: String? = null,
    @SerializedName("selling_count")
    val sellingCount: Int? = null,
    @SerializedName("show_on_homepage")
    val showOnHomepage: Boolean? = null,
    @SerializedName("silhouette")
    val silhouette: String? = null,
    @SerializedName(value = "single_gender", alternate = ["singleGender"])
    val singleGender: String? = null,
    @SerializedName("size_range")
    val sizeRange: List<Float>? = null,
    @SerializedName("sizeType")
    val sizeType: String? = null,
    @SerializedName("sizeUnit")
    val sizeUnit: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("sort_timestamp_unix")
    val sortTimestampUnix: Int? = null,
    @SerializedName(value = "special_type", alternate = ["specialType"])
    val specialType: SpecialType? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("upper_material")
    val upperMaterial: String? = null,
    @SerializedName("used_for_sale_count")
    val usedForSaleCount: Int? = null,
    @SerializedName("used_lowest_price_cents")
    val usedLowestPriceCents: Int? = null,
    @SerializedName("want_count")
    val wantCount: Int? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("with_defect_for_sale_count")
    val withDefectForSaleCount: Int? = null,
    @SerializedName("specialDisplayPriceCents")
    val specialDisplayPriceCents: Int? = null,
    @SerializedName("productCategory")
    val productCategory: ProductCategory? = null,
    @SerializedName("productType")
    val productType: ProductType? = null,
    @SerializedName("sizeOptions")
    val sizeOptions: List<WantResponse.SizeOption>? = null,
    @SerializedName("isResellable")
    val isResellable: Boolean? = null,
    @SerializedName("isRaffleProduct")
    val isRaffleProduct: Boolean? = null,
    @SerializedName("isAvailabilityRestricted")
    val isAvailabilityRestricted: Boolean = false
)
