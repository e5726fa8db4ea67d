/*
 * Immutable value with five optional strings and an optional Long lotNumber, each defaulting to
 * null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEntryApproved(
    val environment: String? = null,
    val userId: String? = null,
    val auctionId: String? = null,
    val auctionName: String? = null,
    val imageAssetUrl: String? = null,
    val lotNumber: Long? = null
)
