package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.nortevan.address.Address2
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateProductTemplateOrderResponse(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("productId")
        val productId: Int? = null,
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("shippingCents")
        val shippingCents: Int? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("updatedAt")
        val updatedAt: Date? = null,
        @SerializedName("addVerification")
        val addVerification: Boolean? = null,
        @SerializedName("verificationFeeCents")
        val verificationFeeCents: Int? = null,
        @SerializedName("additionalTaxCents")
        val additionalTaxCents: Int? = null,
        @SerializedName("userId")
        val userId: Int? = null,
        @SerializedName("addressId")
        val addressId: Int? = null,
        @SerializedName("billingInfoId")
        val billingInfoId: Int? = null,
        @SerializedName("priceCents")
        val priceCents: Int? = null,
        @SerializedName("isAfterpayEligible")
        val isAfterpayEligible: Boolean? = null,
        @SerializedName("afterpayInstallmentCents")
        val afterpayInstallmentCents: Int? = null,
        @SerializedName("verificationNeeded")
        val verificationNeeded: Boolean? = null,
        @SerializedName("sellerAmountMadeCents")
        val sellerAmountMadeCents: Int? = null,
        @SerializedName("progressSequence")
        val progressSequence: String? = null,
        @SerializedName("creditCents")
        val creditCents: Int? = null,
        @SerializedName("creditsToUseCents")
        val creditsToUseCents: Int? = null,
        @SerializedName("finalPriceCents")
        val finalPriceCents: Int? = null,
        @SerializedName("endState")
        val endState: Boolean? = null,
        @SerializedName("product")
        val product: Product? = null,
        @SerializedName("sellerTitle")
        val sellerTitle: String? = null,
        @SerializedName("sellerDescription")
        val sellerDescription: String? = null,
        @SerializedName("sellerActions")
        val sellerActions: List<Action>? = null,
        @SerializedName("buyerTitle")
        val buyerTitle: String? = null,
        @SerializedName("buyerDescription")
        val buyerDescription: String? = null,
        @SerializedName("buyerActions")
        val buyerActions: List<Action>? = null,
        @SerializedName("billingInfos")
        val billingInfos: List<BillingInfo>? = null,
        @SerializedName("shippingServiceLevel")
        val shippingServiceLevel: String? = null,
        @SerializedName("shippingServiceLevelOptions")
        val shippingServiceLevelOptions: List<ShippingServiceLevelOption>? = null,
        @SerializedName("shippingServiceDisclaimer")
        val shippingServiceDisclaimer: String? = null,
        @SerializedName("addresses")
        val addresses: List<Address2>? = null,
        @SerializedName("paymentType")
        val paymentType: String? = null,
        @SerializedName("finalSale")
        val finalSale: Boolean? = null,
        @SerializedName("autoConsign")
        val autoConsign: Boolean? = null,
        @SerializedName("taxCents")
        val taxCents: Int? = null,
        @SerializedName("internationalCheckoutNote")
        val internationalCheckoutNote: String? = null,
        @SerializedName("taxInfoQa")
        val taxInfoQa: TaxInfoQa? = null,
        @SerializedName("localizedAlternateOrderPriceCents")
        val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedShippingCents")
        val localizedShippingCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedCreditCents")
        val localizedCreditCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedCreditsToUseCents")
        val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse? = null,
        @SerializedName("localizedCreditsUsedCents")
        val localizedCreditsUsedCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedSellerAmountMadeCents")
        val localizedSellerAmountMadeCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPriceCents")
        val localizedPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedFinalPriceCents")
        val localizedFinalPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedTaxCents")
        val localizedTaxCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedProcessingFeeCents")
        val localizedProcessingFeeCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedAvailableCreditCents")
        val localizedAvailableCreditCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPromoCodeValueCents")
        val localizedPromoCodeValueCents: LocalizedCurrencyResponse? = null,
        @SerializedName("promoCodeValueCents")
        val promoCodeValueCents: Long? = null,
        @SerializedName("promoCodeLedgerId")
        val selectedPromoCodeId: Int? = null,
        @SerializedName("localizedVatCents")
        val localizedVatCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedDutyCents")
        val localizedDutyCents: LocalizedCurrencyResponse? = null,
        @SerializedName("vatCents")
        val vatCents: Long? = null,
        @SerializedName("localizedListPriceCents")
        val localizedListPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedInstantShipMarkupFeeCents")
        val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedSurchargeFeeCents")
        val localizedSurchargeFee: LocalizedCurrencyResponse? = null,
        @SerializedName("surchargeFeeCents")
        val surchargeFeeCents: Long? = null,
        @SerializedName("priceBreakdownType")
        val priceBreakdownType: String? = null,
        @SerializedName("shippingAddressInRegion")
        val shippingAddressInRegion: Boolean? = null
)
