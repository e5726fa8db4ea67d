package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.util.Date

public data class CreateOrderResponse(
    @SerializedName("id")
    public val id: Int?,

    @SerializedName("productId")
    public val productId: Int?,

    @SerializedName("wantId")
    public val wantId: Int?,

    @SerializedName("number")
    public val number: String?,

    @SerializedName("shippingCents")
    public val shippingCents: Int?,

    @SerializedName("status")
    public val status: String?,

    @SerializedName("updatedAt")
    public val updatedAt: Date?,

    @SerializedName("addVerification")
    public val addVerification: Boolean?,

    @SerializedName("verificationFeeCents")
    public val verificationFeeCents: Int?,

    @SerializedName("additionalTaxCents")
    public val additionalTaxCents: Int?,

    @SerializedName("userId")
    public val userId: Int?,

    @SerializedName("addressId")
    public val addressId: Int?,

    @SerializedName("billingInfoId")
    public val billingInfoId: Int?,

    @SerializedName("shippingServiceLevel")
    public val shippingServiceLevel: String?,

    @SerializedName("isAfterpayEligible")
    public val isAfterpayEligible: Boolean?,

    @SerializedName("verificationNeeded")
    public val verificationNeeded: Boolean?,

    @SerializedName("afterpayInstallmentCents")
    public val afterpayInstallmentCents: Int?,

    @SerializedName("shippingServiceLevelOptions")
    public val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,

    @SerializedName("shippingServiceDisclaimer")
    public val shippingServiceDisclaimer: String?,

    @SerializedName("priceCents")
    public val priceCents: Int?,

    @SerializedName("sellerAmountMadeCents")
    public val sellerAmountMadeCents: Int?,

    @SerializedName("progressSequence")
    public val progressSequence: String?,

    @SerializedName("creditCents")
    public val creditCents: Int?,

    @SerializedName("creditsToUseCents")
    public val creditsToUseCents: Int?,

    @SerializedName("finalPriceCents")
    public val finalPriceCents: Int?,

    @SerializedName("endState")
    public val endState: Boolean?,

    @SerializedName("product")
    public val product: Product?,

    @SerializedName("sellerTitle")
    public val sellerTitle: String?,

    @SerializedName("sellerDescription")
    public val sellerDescription: String?,

    @SerializedName("sellerActions")
    public val sellerActions: List<Any?>?,

    @SerializedName("buyerTitle")
    public val buyerTitle: String?,

    @SerializedName("buyerDescription")
    public val buyerDescription: String?,

    @SerializedName("buyerActions")
    public val buyerActions: List<Any?>?,

    @SerializedName("billingInfos")
    public val billingInfos: List<BillingInfo>?,

    @SerializedName("addresses")
    public val addresses: List<Address>?,

    @SerializedName("paymentType")
    public val paymentType: String?,

    @SerializedName("finalSale")
    public val finalSale: Boolean?,

    @SerializedName("autoConsign")
    public val autoConsign: Boolean?,

    @SerializedName("taxCents")
    public val taxCents: Int?,

    @SerializedName("internationalCheckoutNote")
    public val internationalCheckoutNote: String?,

    @SerializedName("taxInfoQa")
    public val taxInfoQa: TaxInfoQa?,

    @SerializedName("localizedAlternateOrderPriceCents")
    public val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedShippingCents")
    public val localizedShippingCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedCreditCents")
    public val localizedCreditCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedCreditsToUseCents")
    public val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,

    @SerializedName("localizedCreditsUsedCents")
    public val localizedCreditsUsedCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedSellerAmountMadeCents")
    public val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedPriceCents")
    public val localizedPriceCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedFinalPriceCents")
    public val localizedFinalPriceCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedTaxCents")
    public val localizedTaxCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedProcessingFeeCents")
    public val localizedProcessingFeeCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedAvailableCreditCents")
    public val localizedAvailableCreditCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedPromoCodeValueCents")
    public val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,

    @SerializedName("promoCodeValueCents")
    public val promoCodeValueCents: Long?,

    @SerializedName("promoCodeLedgerId")
    public val selectedPromoCodeId: Int?,

    @SerializedName("localizedVatCents")
    public val localizedVatCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedDutyCents")
    public val localizedDutyCents: LocalizedCurrencyResponse?,

    @SerializedName("vatCents")
    public val vatCents: Long?,

    @SerializedName("dutyCents")
    public val dutyCents: Long?,

    @SerializedName("localizedListPriceCents")
    public val localizedListPriceCents: LocalizedCurrencyResponse?,

    @SerializedName("localizedInstantShipMarkupFeeCents")
    public val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,

    @SerializedName("instantShipMarkupFeePercentage")
    public val instantShipMarkupFeePercentage: Float?,

    @SerializedName("localizedSurchargeFeeCents")
    public val localizedSurchargeFee: LocalizedCurrencyResponse?,

    @SerializedName("surchargeFeeCents")
    public val surchargeFeeCents: Long?,

    @SerializedName("priceBreakdownType")
    public val priceBreakdownType: String?,

    @SerializedName("shippingAddressInRegion")
    public val shippingAddressInRegion: Boolean?,

    @SerializedName("landedCostChanged")
    public val landedCostChanged: Boolean?,

    @SerializedName("giftCards")
    public val giftCards: List<UsableGiftCardResponse>?,
)
