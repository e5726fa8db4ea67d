/*
 * Holds the order payload that Moshi decodes from JSON. The top-level order carries raw cent
 * amounts next to LocalizedCurrency counterparts. It also nests optional lists of add-on orders
 * and gift cards, plus a pricing breakdown, each decoded by its own generated adapter. Nothing
 * here computes; it only holds what the server sent.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi's generated adapter requires every non-null parameter without a default, such as status or
 * localizedPriceCents, and decoding fails when one is absent or null. Parameters with defaults
 * take those defaults when the key is missing. vatCents and dutyCents are Long while
 * totalRefundedCents is Float, so adding these fields together needs explicit conversion.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(
    val id: Int,
    val userId: Int,
    val number: Int,
    val purchasedAt: Instant?,
    val product: ProductResponse?,
    val buyerTitle: String?,
    val sellerTitle: String?,
    val status: String,
    val shippingCents: Int,
    val shippingServiceLevel: String,
    val creditCents: Int?,
    val priceCents: Int,
    val creditsUsedCents: Int,
    val finalPriceCents: Int,
    val billingInfoId: Int?,
    val addressId: Int,
    val buyerDescription: String?,
    val trackingToBuyerCode: String?,
    val trackingToBuyerCodeUrl: String?,
    val sellerDescription: String?,
    val trackingToGoatCode: String?,
    val trackingToGoatCodeUrl: String?,
    val carrierToGoat: String?,
    val carrierToBuyer: String?,
    val autoConsign: Boolean = false,
    val taxCents: Int? = null,
    val promoCodeValueCents: Int? = null,
    val vatCents: Long? = null,
    val dutyCents: Long? = null,
    val instantShipMarkupFeePercentage: Float? = null,
    val totalRefundedCents: Float? = null,
    val localizedTotalRefundedCents: LocalizedCurrency? = null,
    val localizedShippingCents: LocalizedCurrency,
    val localizedCreditCents: LocalizedCurrency,
    val localizedCreditsToUseCents: LocalizedCurrency,
    val localizedCreditsUsedCents: LocalizedCurrency,
    val localizedSellerAmountMadeCents: LocalizedCurrency,
    val localizedPriceCents: LocalizedCurrency,
    val localizedFinalPriceCents: LocalizedCurrency,
    val localizedInstantShipMarkupFeeCents: LocalizedCurrency? = null,
    val localizedTaxCents: LocalizedCurrency? = null,
    val localizedApplicableCostsCents: LocalizedCurrency? = null,
    val localizedProcessingFeeCents: LocalizedCurrency? = null,
    val localizedPromoCodeValueCents: LocalizedCurrency? = null,
    val localizedVatCents: LocalizedCurrency? = null,
    val localizedDutyCents: LocalizedCurrency? = null,
    val localizedInstantProcessingCents: LocalizedCurrency? = null,
    val localizedListPriceCents: LocalizedCurrency? = null,
    val localizedSurchargeFeeCents: LocalizedCurrency? = null,
    val giftCards: List<UsableGiftCardResponse>? = null,
    val buyerActions: List<OrderActionResponse>?,
    val sellerActions: List<OrderActionResponse>?,
    val buyerIssuePictures: List<String> = emptyList(),
    val fullyRefunded: Boolean = false,
    val priceBreakdownType: String? = null,
    val wantId: String?,
    val buyerAddOnDescription: String? = null,
    val addOnOrders: List<UpgradeOrderDetails>? = null,
    val cartOrderNumber: String? = null,
    val pricingBreakdown: PricingBreakDown? = null
) {
    // Only number, status and buyerTitle are required here; every money and refund field may be
    // missing.
    @JsonClass(generateAdapter = true)
    data class UpgradeOrderDetails(
        val number: Int,
        val status: String,
        val buyerTitle: String,
        val localizedPriceCents: LocalizedCurrency?,
        val localizedFinalPriceCents: LocalizedCurrency?,
        val localizedCreditsUsedCents: LocalizedCurrency?,
        val localizedTaxCents: LocalizedCurrency?,
        val fullyRefunded: Boolean?,
        val totalRefundedCents: Float?,
    )

    // Every amount here is required, so a gift card entry that lacks any of the three localized
    // values makes decoding of the whole order fail.
    @JsonClass(generateAdapter = true)
    data class UsableGiftCardResponse(
        val id: String,
        val codeLast4: String,
        val localizedAvailableCents: LocalizedCurrency,
        val localizedAmountToUseCents: LocalizedCurrency,
        val localizedAmountUsedCents: LocalizedCurrency
    )

    // lineItems must be present, but total may be left out.
    @JsonClass(generateAdapter = true)
    data class PricingBreakDown(
        val total: PricingBreakDownLineItems? = null,
        val lineItems: List<PricingBreakDownLineItems>
    )
    // subItems nests the same type, so the breakdown forms a tree of any depth and code that walks
    // it must recurse. A null or empty subItems leaves no deeper level.
    @JsonClass(generateAdapter = true)
    data class PricingBreakDownLineItems(
        val type: String,
        val label: String,
        val formattedAmount: String,
        val localizedAmount: LocalizedCurrency,
        val subItems: List<PricingBreakDownLineItems>? = null
    )
}
