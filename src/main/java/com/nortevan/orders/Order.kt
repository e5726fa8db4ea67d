/*
 * Holds one order as an immutable data class, with raw amounts as Int, Long or Float fields next
 * to LocalizedCurrency counterparts, plus shipping, tracking, refund and action details. The
 * nested classes describe add-on orders, gift cards applied to the order and an optional tree of
 * pricing lines, and they reach the order only through its fields addOnOrders, giftCards and
 * pricingBreakDown. They are plain nested classes, not inner ones, so none of them keeps a
 * reference to an Order. The only derived value, isNotGoatIssue, is declared in the class body
 * rather than the constructor, so it is left out of equals, hashCode, toString and component
 * functions. It is still recomputed from status whenever copy builds a new instance.
 */
package com.nortevan.orders

import com.nortevan.address.Address
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.product.Product
import java.time.Instant

/**
 * An order with its pricing, shipping, tracking and refund details.
 */
data class Order(
    val id: Int,
    val userId: Int,
    val number: Int,
    val purchasedAt: Instant?,
    val product: Product?,
    val buyerTitle: String?,
    val sellerTitle: String?,
    val status: String,
    val shippingCents: Int,
    val shippingServiceLevel: String,
    val creditCents: Int,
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
    val autoConsign: Boolean,
    val taxCents: Int?,
    val promoCodeValueCents: Int?,
    val vatCents: Long?,
    val dutyCents: Long?,
    val instantShipMarkupFeePercentage: Float?,

    // Localized amounts
    val localizedShippingCents: LocalizedCurrency,
    val localizedCreditCents: LocalizedCurrency,
    val localizedCreditsToUseCents: LocalizedCurrency,
    val localizedCreditsUsedCents: LocalizedCurrency,
    val localizedSellerAmountMadeCents: LocalizedCurrency,
    val localizedPriceCents: LocalizedCurrency,
    val localizedFinalPriceCents: LocalizedCurrency,
    val localizedTaxCents: LocalizedCurrency?,
    val localizedProcessingFeeCents: LocalizedCurrency?,
    val localizedPromoCodeValueCents: LocalizedCurrency?,
    val localizedVatCents: LocalizedCurrency?,
    val localizedApplicableCostsCents: LocalizedCurrency?,
    val localizedDutyCents: LocalizedCurrency?,
    val localizedInstantProcessingCents: LocalizedCurrency?,
    val localizedInstantShipMarkupFeeCents: LocalizedCurrency?,
    val localizedListPriceCents: LocalizedCurrency?,
    val localizedSurchargeFeeCents: LocalizedCurrency?,

    val totalRefundedCents: Float?,
    val localizedTotalRefundedCents: LocalizedCurrency?,

    // Nested data
    val giftCards: List<UsableGiftCard>? = null,

    val addresses: Address? = null,

    val buyerActions: List<*>,
    val sellerActions: List<*>,

    val buyerIssuePictures: List<*>,

    // Flags
    val fullyRefunded: Boolean,
    val priceBreakdownType: PriceBreakdownType,
    val wantId: String?,
    val buyerAddOnDescription: String?,
    val addOnOrders: UpgradeOrderDetails?,
    val cartOrderNumber: String?,
    val pricingBreakDown: PricingBreakDown? = null
) {
    // Helper derived property
    val isNotGoatIssue: Boolean = status != "goat_issue"

    companion object
    // Carried by addOnOrders as a reduced summary of an add-on order. Its amounts are all
    // nullable, and its refund total is a Float like the parent's totalRefundedCents.
    data class UpgradeOrderDetails(
        val number: Int,
        val status: String,
        val buyerTitle: String,
        val localizedPriceCents: LocalizedCurrency?,
        val localizedFinalPriceCents: LocalizedCurrency?,
        val localizedCreditsUsedCents: LocalizedCurrency?,
        val localizedTaxCents: LocalizedCurrency?,
        val fullyRefunded: Boolean,
        val totalRefundedCents: Float?
    )

    // One gift card in giftCards, with three separate localized amounts: what is available, what
    // is to be used and what was used.
    data class UsableGiftCard(
        val id: String,
        val codeLast4: String,
        val localizedAvailableCents: LocalizedCurrency,
        val localizedAmountToUseCents: LocalizedCurrency,
        val localizedAmountUsedCents: LocalizedCurrency
    )

    // Used by pricingBreakDown, which defaults to null. Within it, total may be null while
    // lineItems is still expected to be a list.
    data class PricingBreakDown(
        val total: PricingBreakDownLineItems?,
        val lineItems: List<PricingBreakDownLineItems>
    )

    // Recursive through subItems. A line with an empty subItems list ends its branch, and each
    // line carries both a preformatted string and a LocalizedCurrency.
    data class PricingBreakDownLineItems(
        val type: String,
        val label: String,
        val formattedAmount: String,
        val localizedAmount: LocalizedCurrency,
        val subItems: List<PricingBreakDownLineItems>
    )

}
