/*
 * Holds the checkout state of one purchase order as an immutable value: mostly nullable display
 * strings and LocalizedCurrency amounts, plus a few values derived from them. The two payment
 * flags and the direct-payment flag are fixed when an instance is built. A copy() with a changed
 * paymentType, wantId or product therefore recomputes them. The price, credit and product getters
 * read the current fields on every access. Nested data classes carry want-offer details, the
 * pricing breakdown tree, shipping eligibility and copy, and usable gift cards.
 */
package com.nortevan.checkout.order

import com.nortevan.checkout.order.shipping.SelectedShippingMethod
import com.nortevan.checkout.payment.mode.SupportedPaymentMethods
import com.nortevan.checkout.payment.mode.toSupportedPaymentMethod
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.ProductCategory
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.product.Product
import java.time.Instant

/**
 * Lightweight representation of a purchase order.
 */
data class PurchaseOrderLite(
    val id: Int,
    val number: String,
    val product: Product? = null,
    val status: String? = null,
    val addressId: Int? = null,
    val landedCostChanged: Boolean = false,
    val productId: Int? = null,
    val wantId: Int? = null,
    val wantOrderExtraInfo: WantOrderExtraInfo? = null,
    val paymentMethodId: Int? = null,
    val isShipWithGoatStorage: Boolean = false,
    val shippingServiceDisclaimer: String? = null,
    val shippingSelection: SelectedShippingMethod = SelectedShippingMethod.Default,
    val shippingMethodOptions: List<Any?>? = null,
    val selectedPromoCodeId: Int? = null,
    val priceBreakdownType: PriceBreakDownType? = null,
    val verificationNeeded: Boolean = false,
    val verificationFeeCents: Int = 0,
    val addVerification: Boolean = false,
    val numInProgress: Boolean = false,
    val transactionId: String? = null,
    val paymentType: String? = null,
    val instantShipMarkupFeePercentage: Float? = null,

    // Cents fields
    val listPriceCents: LocalizedCurrency? = null,
    val finalPriceCents: LocalizedCurrency? = null,
    val shippingFeeCents: LocalizedCurrency? = null,
    val taxCents: LocalizedCurrency? = null,

    val finalPrice: String? = null,
    val approxSelectedCurrencyPrice: String? = null,
    val alternativePrice: String? = null,
    val shippingFee: String? = null,
    val creditsCents: LocalizedCurrency? = null,
    val credits: String? = null,
    val creditsToUse: String? = null,
    val creditsToUseCents: LocalizedCurrency? = null,
    val creditsUsedCents: LocalizedCurrency? = null,
    val creditsUsed: String? = null,
    val availableCreditCents: LocalizedCurrency? = null,
    val price: String? = null,
    val tax: String? = null,
    val processingFee: String? = null,
    val promoCodeValue: String? = null,
    val vat: String? = null,
    val duty: String? = null,

    // Boolean flags
    val isInstantShip: Boolean = false,

    val instantShipMarkupFee: String? = null,
    val instantShipMarkupFeeCents: LocalizedCurrency? = null,
    val listPrice: String? = null,
    val surchargeFee: String? = null,
    val taxInfoQuestion: String? = null,
    val taxInfoAnswer: String? = null,
    val isFinalSale: Boolean = false,
    val internationalCheckoutNote: String? = null,
    val giftCards: List<UsableGiftCard?>? = null,
    val giftCardValueToUse: String? = null,
    val shippingOptionId: Int? = null,
    val shippingOptionType: String? = null,
    val shippingMethodsAvailability: ShippingMethodsAvailability? = null,
    val purchasedAt: Instant? = null,
    val shippingOptionCopy: ShippingOptionCopy? = null,

    val pricingBreakDown: PricingBreakDown? = null,
    val productTemplateSlug: String? = null,
    val showLimitOnePerCustomer: Boolean = false,
    val applicableCosts: String? = null,
    val taxesDutiesAppCosts: String? = null,
    val isAuction: Boolean = false
) {
    // A null paymentType short-circuits to null, which never equals AFTERPAY, so the flag is
    // false; otherwise the result of toSupportedPaymentMethod decides.
    val isAfterpay: Boolean = paymentType?.toSupportedPaymentMethod() == SupportedPaymentMethods.AFTERPAY

    // Same rule as isAfterpay, matched against AFFIRM; both must stay declared above
    // isDirectPayment, which reads them during initialization and would otherwise see their
    // default false.
    val isAffirm: Boolean = paymentType?.toSupportedPaymentMethod() == SupportedPaymentMethods.AFFIRM

    /**
     * Computed once at construction: true when the order is not a non-shoe product, not a flagged
     * template, not paid with Affirm or Afterpay and has no want id.
     */
    val isDirectPayment: Boolean =
        !this.isNonShoeProduct && !this.isTemplateFlagged && !this.isAffirm && !this.isAfterpay && wantId == null

    /**
     * Alternative price when set, otherwise the regular price.
     */
    val displayPrice: String?
        get() = alternativePrice ?: price

    /**
     * Regular price for instant ship orders, otherwise the alternative price.
     */
    val checkoutPrice: String?
        get() = if (isInstantShip.not()) {
            // There is no fallback here, so a non-instant-ship order whose alternativePrice is
            // null yields null even when price is set; e.g. alternativePrice=null and price="$120"
            // give null here, while displayPrice and selectedPrice give "$120".
            alternativePrice
        } else {
            price
        }

    /**
     * For instant ship orders the alternative price (falling back to the regular one), otherwise the regular price.
     */
    val selectedPrice: String?
        get() = if (isInstantShip) {
            alternativePrice ?: price
        } else {
            price
        }
    // The branch is chosen by whether creditsToUseCents has an amount, not by whether creditsToUse
    // is set, so an amount present with a null creditsToUse returns null rather than falling back
    // to credits.
    val creditsDisplay: String?
        get() = if (creditsToUseCents?.amount != null) {
            creditsToUse
        } else{
            credits
        }
    val hasWantId: Boolean
        get() = wantId != null

    val isNonShoeProduct: Boolean
        get() {
            // Any null link in the chain leaves category null, which counts as not non-shoe, so an
            // order with no product reports false.
            val category = product?.E()?.E()
            return category != null && category != ProductCategory.SHOES
        }

    // A null anywhere in the chain falls back to false.
    val isTemplateFlagged: Boolean
        get() = product?.E()?.c0() ?: false

    /**
     * Whether the product template's price is greater than [listPriceCents] (a missing list price counts as 0).
     */
    val isPriceAboveList: Boolean
        get() = product?.E()?.w()?.b()?.let {
            // A missing list price compares against 0, so any positive template value counts as
            // above list; e.g. 15000 with listPriceCents null gives true. When the chain yields
            // null, the let is skipped and null == true gives false.
            it > (listPriceCents?.amount ?: 0L)
        } == true

    // Extra details for an order tied to a want (see wantId); every field is nullable, so
    // consumers must handle each one being absent.
    data class WantOrderExtraInfo(
        val productTemplate: ProductTemplate?,
        val product: Product?,
        val size: Float?,
        val productId: String?,
        val offerDuration: Long?,
        val offerAmount: Long?,
        val shoeCondition: ItemCondition?,
        val boxCondition: PackagingCondition?,
    )

    // One breakdown row whose subItems nest rows of the same type, so the breakdown is a tree of
    // any depth; the default is an empty list but the type is nullable, so null and empty both
    // mean no children.
    data class PricingBreakDownLineItems(
        val type: String,
        val label: String,
        val formattedAmount: String,
        val localizedAmount: LocalizedCurrency,
        val subItems: List<PricingBreakDownLineItems>? = emptyList()
    )

    // Root of the breakdown: lineItems is required, while total may be absent.
    data class PricingBreakDown(
        val total: PricingBreakDownLineItems?,
        val lineItems: List<PricingBreakDownLineItems>
    )


    // Eligibility flags for the shipping, storage and pickup options, plus whether availability
    // changed.
    data class ShippingMethodsAvailability(
        val optionAvailabilityChanged: Boolean,
        val shippingEligible: Boolean,
        val storageEligible: Boolean,
        val pickupEligible: Boolean
    )

    // Description and disclaimer text for the shipping option, each optional.
    data class ShippingOptionCopy(
        val description: String?,
        val disclaimer: String?
    )

    // A gift card the order can draw on, with its available, to-use and used amounts, all required
    // and non-null.
    data class UsableGiftCard(
        val id: String,
        val codeLast4: String,
        val localizedAvailableCents: LocalizedCurrency,
        val localizedAmountToUseCents: LocalizedCurrency,
        val localizedAmountUsedCents: LocalizedCurrency
    )
}
