package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.nortevan.address.Address2
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateOrderResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("wantId")
    val wantId: Int?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("shippingCents")
    val shippingCents: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("addVerification")
    val addVerification: Boolean?,
    @SerializedName("verificationFeeCents")
    val verificationFeeCents: Int?,
    @SerializedName("additionalTaxCents")
    val additionalTaxCents: Int?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("addressId")
    val addressId: Int?,
    @SerializedName("billingInfoId")
    val billingInfoId: Int?,
    @SerializedName("shippingServiceLevel")
    val shippingServiceLevel: String?,
    @SerializedName("isAfterpayEligible")
    val isAfterpayEligible: Boolean?,
    @SerializedName("verificationNeeded")
    val verificationNeeded: Boolean?,
    @SerializedName("afterpayInstallmentCents")
    val afterpayInstallmentCents: Int?,
    @SerializedName("shippingServiceLevelOptions")
    val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,
    @SerializedName("shippingServiceDisclaimer")
    val shippingServiceDisclaimer: String?,
    @SerializedName("priceCents")
    val priceCents: Int?,
    @SerializedName("sellerAmountMadeCents")
    val sellerAmountMadeCents: Int?,
    @SerializedName("progressSequence")
    val progressSequence: String?,
    @SerializedName("creditCents")
    val creditCents: Int?,
    @SerializedName("creditsToUseCents")
    val creditsToUseCents: Int?,
    @SerializedName("finalPriceCents")
    val finalPriceCents: Int?,
    @SerializedName("endState")
    val endState: Boolean?,
    @SerializedName("product")
    val product: Product?,


    @SerializedName("sellerTitle")
    val sellerTitle: String?,
    @SerializedName("sellerDescription")
    val sellerDescription: String?,
    @SerializedName("sellerActions")
    val sellerActions: List<Any>?,
    @SerializedName("buyerTitle")
    val buyerTitle: String?,
    @SerializedName("buyerDescription")
    val buyerDescription: String?,
    @SerializedName("buyerActions")
    val buyerActions: List<Any>?,

    @SerializedName("billingInfos")
    val billingInfos: List<BillingInfo>?,
    @SerializedName("addresses")
    val addresses: List<Address2>?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("finalSale")
    val finalSale: Boolean?,
    @SerializedName("autoConsign")
    val autoConsign: Boolean?,
    @SerializedName("taxCents")
    val taxCents: Int?,
    @SerializedName("internationalCheckoutNote")
    val internationalCheckoutNote: String?,
    @SerializedName("taxInfoQa")
    val taxInfoQa: TaxInfoQa?,
    @SerializedName("localizedAlternateOrderPriceCents")
    val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedShippingCents")
    val localizedShippingCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditCents")
    val localizedCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditsToUseCents")
    val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,
    @SerializedName("localizedCreditsUsedCents")
    val localizedCreditsUsedCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedSellerAmountMadeCents")
    val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPriceCents")
    val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedFinalPriceCents")
    val localizedFinalPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedTaxCents")
    val localizedTaxCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProcessingFeeCents")
    val localizedProcessingFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedAvailableCreditCents")
    val localizedAvailableCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPromoCodeValueCents")
    val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,
    @SerializedName("promoCodeValueCents")
    val promoCodeValueCents: Long?,
    @SerializedName("promoCodeLedgerId")
    val selectedPromoCodeId: Int?,
    @SerializedName("localizedVatCents")
    val localizedVatCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedDutyCents")
    val localizedDutyCents: LocalizedCurrencyResponse?,
    @SerializedName("vatCents")
    val vatCents: Long?,
    @SerializedName("dutyCents")
    val dutyCents: Long?,
    @SerializedName("localizedListPriceCents")
    val localizedListPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedInstantShipMarkupFeeCents")
    val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("instantShipMarkupFeePercentage")
    val instantShipMarkupFeePercentage: Float?,
    val localizedSurchargeFee: LocalizedCurrencyResponse?,
    @SerializedName("surchargeFeeCents")
    val surchargeFeeCents: Long?,
    val priceBreakdownType: String?,
    val shippingAddressInRegion: Boolean?,
    val landedCostChanged: Boolean?,
    @SerializedName("giftCards")
    val giftCards: List<UsableGiftCardResponse>?,
)
