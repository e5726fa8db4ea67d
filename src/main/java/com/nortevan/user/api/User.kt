/*
 * Holds one user account's profile, sizing, seller and order counters, credit and verification
 * flags, as parsed from JSON by Moshi. The single data class carries no behaviour beyond what
 * Kotlin generates for data classes, so any logic using these values lives elsewhere.
 */
package com.nortevan.user.api

import com.nortevan.producttemplate.Gender
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi generates the adapter at compile time, and JSON keys must match the property names
 * exactly. Only id lacks a default, so JSON without id fails to parse, while any other missing key
 * leaves its property null. Moshi has no built-in Instant adapter, so the Moshi instance must have
 * one registered.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Int,
    val cartToken: String? = null,
    val slug: String? = null,
    val shareUrl: String? = null,
    val name: String? = null,
    val email: String? = null,
    val username: String? = null,
    val imageUrl: String? = null,
    val size: Float? = null,
    val convertedSize: Float? = null,
    val sizeUnit: String? = null,
    val convertedSizeUnit: String? = null,
    val sizeBrand: String? = null,
    val sizeGender: Gender? = null,
    val earningsRate: Float? = null,
    val points: Int? = null,
    val ownCount: Int? = null,
    val wantCount: Int? = null,
    val wantsForSale: Int? = null,
    val sellingCount: Int? = null,
    val consignedListingsCount: Int? = null,
    val needToConfirmCount: Int? = null,
    val needToShipCount: Int? = null,
    val shippedCount: Int? = null,
    val ordersCount: Int? = null,
    val creditCents: Int? = null,
    val returnAddress: Address? = null,
    val sellerStatus: String? = null,
    val accountStatus: String? = null,
    val accountType: String? = null,
    val accountDetails: String? = null,
    val dob: String? = null,
    val trustedSeller: Boolean? = null,
    val isPaused: Boolean? = null,
    val sellerScore: Int? = null,
    val lastSellerScoreEvent: String? = null,
    val lastSellerScoreChange: String? = null,
    val sellerFeeCents: Int? = null,
    val sellerStatusRequestedAt: Instant? = null,
    val mixpanelDistinctId: String? = null,
    val authToken: String? = null,
    val sellerAgreementAcceptedAt: String? = null,
    val verifiedSocials: VerifiedSocials? = null,
    val phoneVerified: Boolean? = null,
    val phone: String? = null,
    val twoFactorAuthenticated: Boolean? = null,
    val interestedInFashionResell: Boolean? = null,
    val phoneRegistrationMockEmail: Boolean? = null,
    val hasProxySeller: Boolean? = null,
)
