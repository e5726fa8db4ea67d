/*
 * Three nullable values, with a Moshi adapter generated for the class.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedCurrency(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?,
)
