/*
 * Holds one user's profile, seller, order-count, credit and sign-in fields as a single value.
 * Every property has a default, so an instance can be built with no arguments and filled in by
 * name.
 */
package com.zenvavex.goat.micropost.models

import java.util.Date

/**
 * As a data class, equals, hashCode, copy and toString are built from all constructor properties,
 * including authToken and phone. Only consignedListingsCount is a var, so it alone can change
 * after construction.
 */
data class UserDSO(
    val id: Int = 0,
    val cartToken: String? = null,
    val slug: String? = null,
    val shareUrl: String? = null,
    val name: String? = null,
    val email: String? = null,
    val username: String? = null,
    val imageUrl: String? = null,
    val size: Float? = null,
    val sizeUnit: String? = null,
    val earningsRate: Float = 0f,
    val points: Int = 0,
    val ownCount: Int = 0,
    val wantCount: Int = 0,
    val wantsForSale: Int = 0,
    val sellingCount: Int = 0,
    var consignedListingsCount: Int = 0,
    val needToConfirmCount: Int = 0,
    val needToShipCount: Int = 0,
    val shippedCount: Int = 0,
    val ordersCount: Int = 0,
    val creditsCents: Int = 0,
    val sellerStatus: String? = null,
    val accountStatus: String? = null,
    val accountType: String? = null,
    val accountDetails: String? = null,
    val dob: Date? = null,
    val isTrustedSeller: Boolean = false,
    val isPaused: Boolean = false,
    val sellerScore: Int = 0,
    val lastSellerScoreEvent: String? = null,
    val lastSellerScoreChange: String? = null,
    val sellerFeeCents: Int = 0,
    val sellerStatusRequestedAt: Date? = null,
    val mixpanelDistinctId: String? = null,
    val authToken: String? = null,
    val sellerAgreementAcceptedAt: Date? = null,
    val isPhoneVerified: Boolean = false,
    val phone: String? = null,
    val isTwoFactorAuthenticated: Boolean = false
)
