/*
 * Decodes a purchase-order JSON payload into one immutable value through Moshi-generated adapters.
 * Nested types hold payment methods, shipping availability, copy and service levels, a tax
 * question and answer, and a price breakdown. The breakdown nests line items inside each other.
 * Properties with defaults take that default when their key is absent, so a sparse payload still
 * decodes. Properties with no default must be present or decoding fails.
 */
package com.nortevan.checkout.api.order

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.product.ProductResponse
import com.nortevan.user.api.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * The generated adapter gets adapters from Moshi for Instant, LocalizedCurrency, Address and
 * ProductResponse, so the Moshi instance used for decoding must be able to supply each of them.
 */
@JsonClass(generateAdapter = true)
data
/**
 * Only id and number lack defaults, so these are the required keys. Three properties read
 * differently named keys: promoCodeLedgerId, billingInfos and billingInfoId. Amount fields mix Int
 * and Long cents, each alongside an optional LocalizedCurrency counterpart. isInstantShip is
 * nullable with a default of false, so an absent key gives false while an explicit JSON null gives
 * null.
 */
class PurchaseOrderResponse(
    val id: Int,
    val productId: Int? = null,
    val wantId: Int? = null,
    val number: String,
    val status: String? = null,
    val updatedAt: Instant? = null,
    val addVerification: Boolean = false,
    val userId: Int? = null,
    val addressId: Int? = null,
    val shippingServiceLevel: String? = null,
    val isAfterpayEligible: Boolean = false,
    val verificationNeeded: Boolean = false,
    val shippingServiceLevelOptions: List<ShippingServiceLevelOption>? = null,
    val shippingServiceDisclaimer: String? = null,
    val progressSequence: String? = null,
    val endState: Boolean = false,
    val product: ProductResponse? = null,
    val sellerTitle: String? = null,
    val sellerDescription: String? = null,
    val buyerTitle: String? = null,
    val buyerDescription: String? = null,
    val addresses: List<Address>? = null,
    val paymentType: String? = null,
    val finalSale: Boolean = false,
    val autoConsign: Boolean = false,
    val priceCents: Int? = null,
    val finalPriceCents: Int? = null,
    val creditCents: Int? = null,
    val creditsToUseCents: Int? = null,
    val sellerAmountMadeCents: Int? = null,
    val afterpayInstallmentCents: Int? = null,
    val verificationFeeCents: Int? = null,
    val additionalTaxCents: Int? = null,
    val shippingCents: Int? = null,
    val taxCents: Int? = null,
    val localizedAlternateOrderPriceCents: LocalizedCurrency? = null,
    val localizedShippingCents: LocalizedCurrency? = null,
    val localizedCreditCents: LocalizedCurrency? = null,
    val localizedCreditsToUseCents: LocalizedCurrency? = null,
    val localizedCreditsUsedCents: LocalizedCurrency? = null,
    val localizedSellerAmountMadeCents: LocalizedCurrency? = null,
    val localizedPriceCents: LocalizedCurrency? = null,
    val localizedFinalPriceCents: LocalizedCurrency? = null,
    val localizedTaxCents: LocalizedCurrency? = null,
    val localizedProcessingFeeCents: LocalizedCurrency? = null,
    val localizedAvailableCreditCents: LocalizedCurrency? = null,
    val localizedPromoCodeValueCents: LocalizedCurrency? = null,
    val promoCodeValueCents: Long? = null,
    @Json(name = "promoCodeLedgerId")
    val selectedPromoCodeId: Int? = null,
    val localizedVatCents: LocalizedCurrency? = null,
    val localizedDutyCents: LocalizedCurrency? = null,
    val vatCents: Long? = null,
    val dutyCents: Long? = null,
    val localizedListPriceCents: LocalizedCurrency? = null,
    val localizedInstantShipMarkupFeeCents: LocalizedCurrency? = null,
    val instantShipMarkupFeePercentage: Float? = null,
    val localizedSurchargeFeeCents: LocalizedCurrency? = null,
    val surchargeFeeCents: Long? = null,
    val internationalCheckoutNote: String? = null,
    val taxInfoQa: TaxInfoQa? = null,
    @Json(name = "billingInfos")
    val paymentMethodDetails: List<PaymentMethodDetails>? = null,
    @Json(name = "billingInfoId")
    val paymentMethodId: Int? = null,
    val priceBreakdownType: String? = null,
    val shippingAddressInRegion: Boolean = false,
    val landedCostChanged: Boolean = false,
    val isInstantShip: Boolean? = false,
    val giftCards: List<UsableGiftCardResponse>? = null,
    val shippingOptionId: Int? = null,
    val shippingOptionType: String? = null,
    val shippingOptionAvailability: ShippingOptionAvailability? = null,
    val purchasedAt: Instant? = null,
    val shippingOptionCopy: ShippingOptionCopy? = null,
    val pricingBreakdown: PricingBreakDown? = null
)
{
    // Each element of the billingInfos array decodes into one of these.
    @JsonClass(generateAdapter = true)
    data
    // Only id is required. The other fields default to null, so an entry carrying just an id still
    // decodes.
    class PaymentMethodDetails(
        val id: Int,
        val name: String? = null,
        val last4Digits: String? = null,
        val cardBrand: String? = null,
        val paymentType: String? = null,
        val billingAddressId: Int? = null,
        val email: String? = null
    )

    // All four flags default to false, so a missing key reads as not eligible and unchanged.
    @JsonClass(generateAdapter = true)
    data
    class ShippingOptionAvailability(
        val optionAvailabilityChanged: Boolean = false,
        val shippingEligible: Boolean = false,
        val storageEligible: Boolean = false,
        val pickupEligible: Boolean = false,
    )

    @JsonClass(generateAdapter = true)
    data
    class ShippingOptionCopy(
        val description: String?,
        val disclaimer: String?,
    )

    @JsonClass(generateAdapter = true)
    data
    // id, name, priceCents and available have no defaults, so each option in the list must carry
    // all four keys.
    class ShippingServiceLevelOption(
        val id: String,
        val name: String,
        val estimation: String? = null,
        val description: String? = null,
        val priceCents: Int,
        val available: Boolean,
        val localizedPriceCents: LocalizedCurrency?,
    )

    // Both fields default to null, so an empty JSON object decodes.
    @JsonClass(generateAdapter = true)
    data
    class TaxInfoQa(
        val question: String? = null,
        val answer: String? = null
    )

    @JsonClass(generateAdapter = true)
    data
    // lineItems has no default and must be present. total is optional and uses the same line-item
    // shape as each entry.
    class PricingBreakDown(
        val total: PricingBreakDownLineItems? = null,
        val lineItems: List<PricingBreakDownLineItems>
    )

    // Line items nest through subItems, which is a list of the same type, so the adapter decodes
    // nested levels recursively to whatever depth the payload has.
    @JsonClass(generateAdapter = true)
    data
    // type, label, formattedAmount and localizedAmount are required. subItems defaults to an empty
    // list when its key is absent, but an explicit JSON null yields null, so readers must handle
    // both cases.
    class PricingBreakDownLineItems(
        val type: String,
        val label: String,
        val formattedAmount: String,
        val localizedAmount: LocalizedCurrency,
        val subItems: List<PricingBreakDownLineItems>? = emptyList()
    )
}
