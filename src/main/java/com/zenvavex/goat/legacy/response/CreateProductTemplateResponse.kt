/*
 * Carries one product template's identity, status, price bounds, sale counts, size range, and
 * image and share links as one immutable value.
 */
package com.zenvavex.goat.legacy.response

/**
 * Price amounts are whole cents in Long fields, and every property is declared non-null.
 */
data class CreateProductTemplateResponse(
    val id: String,
    val slug: String,
    val name: String,
    val status: String,
    val specialType: String,
    val minimumOfferCents: Long,
    val maximumOfferCents: Long,
    val lowestPriceCents: Long,
    val newLowestPriceCents: Long,
    val withDefectForSaleCount: Long,
    val sellingCount: Long,
    val singleGender: String,
    val sizeRange: List<Double>,
    val pictureUrl: String,
    val mainPictureUrl: String,
    val gridPictureUrl: String,
    val usedForSale: Long,
    val shareUrl: String,
    val userWant: Boolean
)
