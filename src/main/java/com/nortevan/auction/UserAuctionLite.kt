/*
 * Holds a trimmed, serializable copy of an auction's id, product details and share data, built by
 * toUserAuctionLite.
 */
package com.nortevan.auction

import java.io.Serializable

data class UserAuctionLite(
    val id: String,
    val itemFacts: String,
    val productTemplateName: String? = null,
    val productSizeUs: String? = null,
    val releaseYear: String? = null,
    val shareText: String = "",
    val shareLink: String = "",
    val winnerShareImageUrl: String? = null,
    val topFiveShareImageUrl: String? = null,
    val nonWinnerShareImageUrl: String? = null,
): Serializable
