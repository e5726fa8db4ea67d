/*
 * Holds an offer's display data: size as text, three prices as nullable strings, a top-offer flag
 * and an Instant expiry.
 */
package com.nortevan.profile.userv2.dialog.offer

import com.nortevan.producttemplate.Gender
import java.time.Instant

data class OfferSummary(
    val productName: String,
    val imageUrl: String?,
    val sizePresentation: String,
    val sizeUnit: String,
    val gender: Gender,
    val yourOfferPrice: String?,
    val topOfferPrice: String?,
    val buyNowPrice: String?,
    val isTopOffer: Boolean,
    val expireAt: Instant,
)
