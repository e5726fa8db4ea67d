/*
 * Holds one product record that Moshi builds from JSON through generated adapters, with a nested
 * size option type that Moshi parses the same way. The record embeds lists of external pictures,
 * microposts and size options, plus several related API types, so each of those types needs its
 * own adapter. The release date is an Instant, which Moshi has no built-in adapter for, so the
 * Moshi instance that parses this record must have one registered.
 */
package com.nortevan.producttemplate.api

import com.nortevan.micropost.api.Micropost
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Only id, slug and name are non-null, so JSON that omits them or sends null makes parsing fail.
 * Every other property is nullable and may come back as null, lists included.
 */
@JsonClass(generateAdapter = true)
public data class ProductTemplate(
    public val id: Long,
    public val slug: String,
    public val name: String,
    public val sku: String?,
    public val status: String?,
    public val details: String?,
    public val specialType: SpecialType?,
    public val gender: List<String>?,
    public val sizeRange: List<Float>?,
    public val minimumOfferCents: Int?,
    public val maximumOfferCents: Int?,
    public val lowestPriceCents: Int?,
    public val newLowestPriceCents: Int?,
    public val usedLowestPriceCents: Int?,
    public val withDefectForSaleCount: Int?,
    public val releaseDate: Instant?,
    public val color: String?,
    public val silhouette: String?,
    public val designer: String?,
    public val midsole: String?,
    public val upperMaterial: String?,
    public val category: List<String>?,
    public val brandName: String?,
    public val sizeBrand: String?,
    public val nickname: String?,
    public val usedForSaleCount: Int?,
    public val sellingCount: Int?,
    public val micropostsCount: Int?,
    public val singleGender: String?,
    public val storyHtml: String?,
    public val mainPictureUrl: String?,
    public val gridPictureUrl: String?,
    public val productTemplateExternalPictures: List<ProductTemplatePicture>?,
    public val microposts: List<Micropost>?,
    public val userWant: Boolean?,
    public val userOwn: Boolean?,
    public val specialDisplayPriceCents: Int?,
    public val localizedSpecialDisplayPriceCents: LocalizedCurrency?,
    public val productCategory: ProductCategory?,
    public val productType: ProductType?,
    public val isOwnable: Boolean?,
    public val isWantable: Boolean?,
    public val isResellable: Boolean?,
    public val isFashionProduct: Boolean?,
    public val isRaffleProduct: Boolean?,
    public val composition: String?,
    public val fit: String?,
    public val careInstructions: String?,
    public val modelSizing: String?,
    public val sizeUnit: String?,
    public val season: String?,
    public val sizeOptions: List<SizeOption>?,
) {
    // Each entry pairs a display string with a numeric Float value; both are required, so one
    // missing or null entry makes the whole record fail to parse.
    @JsonClass(generateAdapter = true)
    public data class SizeOption(
        public val presentation: String,
        public val value: Float,
    )
}
