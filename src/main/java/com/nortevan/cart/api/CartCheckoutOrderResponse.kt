/*
 * Carries a cart's checkout summary as JSON data read with Moshi: the order number, localized
 * currency amounts, address, billing and promo ids, a verification flag and the list of orders.
 */
package com.nortevan.cart.api

import com.nortevan.checkout.api.order.PurchaseOrderResponse
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and pricingBreakdown is the only one with a default, so only its
 * absence sends the adapter down its defaults-constructor path.
 */
@JsonClass(generateAdapter = true)
public data class CartCheckoutOrderResponse(
    val number: String?,
    val localizedPriceCents: LocalizedCurrency?,
    val localizedFinalPriceCents: LocalizedCurrency?,
    val localizedShippingCents: LocalizedCurrency?,
    val localizedTaxCents: LocalizedCurrency?,
    val localizedSubsidyCents: LocalizedCurrency?,
    val localizedAvailableCreditCents: LocalizedCurrency?,
    val localizedCreditCents: LocalizedCurrency?,
    val localizedCreditsToUseCents: LocalizedCurrency?,
    val localizedCreditsUsedCents: LocalizedCurrency?,
    val addressId: String?,
    val billingInfoId: String?,
    val promoCodeLedgerId: String?,
    val localizedPromoCodeValueCents: LocalizedCurrency?,
    val verificationNeeded: Boolean?,
    val priceBreakdownType: String?,
    val internationalCheckoutNote: String?,
    val orders: List<PurchaseOrderResponse>?,
    val pricingBreakdown: PurchaseOrderResponse.PricingBreakDown? = null
)
