/*
 * Bundles a country code with five return URLs, one per checkout outcome.
 */
package com.nortevan.checkout.order.klarna

data class KlarnaSessionRequest(
    val countryCode: String,
    val successUrl: String,
    val failureUrl: String,
    val cancelUrl: String,
    val backUrl: String,
    val errorUrl: String
)
