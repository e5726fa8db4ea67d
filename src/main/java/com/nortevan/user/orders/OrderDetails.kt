/*
 * Describes one order as read from JSON, with each field tied to its JSON key by SerializedName.
 * Money comes in two forms: plain amounts in integer cents, with VAT and duty held as Long, and
 * LocalizedCurrency objects for amounts in a local currency. Two shipping legs each have their own
 * tracking code, tracking link and carrier. Buyer and seller each get their own title, description
 * and action list, so one record serves both sides of the sale. Being a data class, it compares,
 * hashes and copies over every constructor field.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.currency.LocalizedCurrency
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When Gson fills this class it does not run the constructor, so a key absent from the JSON leaves
 * an Int at 0 and a Boolean at false instead of failing, and leaves any nullable field at null.
 * taxCents and promoCodeValueCents are nullable, unlike the other Int amounts, so a missing tax
 * reads as null rather than 0. The List<Any> fields hold Gson's untyped values, such as maps for
 * JSON objects and Double for every number, so readers must cast each entry before use.
 */
data class OrderDetails(
        @SerializedName("id")
        val id: Int,

        @SerializedName("billingInfos")
        val billingInfos: List<Any>?,

        @SerializedName("number")
        val number: Int,

        @SerializedName("status")
        val status: String?,

        @SerializedName("userId")
        val userId: Int,

        @SerializedName("shippingCents")
        val shippingCents: Int,

        @SerializedName("shippingServiceLevel")
        val shippingServiceLevel: String?,

        @SerializedName("shippingServiceLevelOptions")
        val shippingServiceLevelOptions: List<Any>?,

        @SerializedName("creditCents")
        val creditCents: Int,

        @SerializedName("priceCents")
        val priceCents: Int,

        @SerializedName("creditsUsedCents")
        val creditsUsedCents: Int,

        @SerializedName("finalPriceCents")
        val finalPriceCents: Int,

        @SerializedName("sellerAmountMadeCents")
        val sellerAmountMadeCents: Int,

        @SerializedName("verificationFeeCents")
        val verificationFeeCents: Int,

        @SerializedName("billingInfoId")
        val billingInfoId: Int,

        @SerializedName("addressId")
        val addressId: Int,

        @SerializedName("productId")
        val productId: Int,

        @SerializedName("addVerification")
        val addVerification: Boolean,

        @SerializedName("numInProgress")
        val numInProgress: Boolean,

        @SerializedName("buyerTitle")
        val buyerTitle: String?,

        @SerializedName("buyerDescription")
        val buyerDescription: String?,

        @SerializedName("trackingToBuyerCode")
        val trackingToBuyerCode: String?,

        @SerializedName("trackingToBuyerCodeUrl")
        val trackingToBuyerCodeUrl: String?,

        @SerializedName("sellerTitle")
        val sellerTitle: String?,

        @SerializedName("sellerDescription")
        val sellerDescription: String?,

        @SerializedName("trackingToGoatCode")
        val trackingToGoatCode: String?,

        @SerializedName("trackingToGoatCodeUrl")
        val trackingToGoatCodeUrl: String?,

        @SerializedName("purchasedAt")
        val purchasedAt: Date?,

        @SerializedName("updatedAt")
        val updatedAt: Date?,

        @SerializedName("buyerActions")
        val buyerActions: List<Any>?,

        @SerializedName("sellerActions")
        val sellerActions: List<Any>?,

        @SerializedName("product")
        val product: GoatProduct?,

        @SerializedName("progressSequence")
        val progressSequence: String?,

        @SerializedName("carrierToGoat")
        val carrierToGoat: String?,

        @SerializedName("carrierToBuyer")
        val carrierToBuyer: String?,

        @SerializedName("transactionId")
        val transactionId: String?,

        @SerializedName("paymentType")
        val paymentType: String?,

        @SerializedName("autoConsign")
        val autoConsign: Boolean,

        @SerializedName("taxCents")
        val taxCents: Int?,

        @SerializedName("promoCodeValueCents")
        val promoCodeValueCents: Int?,

        @SerializedName("vatCents")
        val vatCents: Long?,

        @SerializedName("dutyCents")
        val dutyCents: Long?,

        @SerializedName("instantShipMarkupFeePercentage")
        val instantShipMarkupFeePercentage: Float?,

        @SerializedName("localizedShippingCents")
        val localizedShippingCents: LocalizedCurrency?,

        @SerializedName("localizedCreditCents")
        val localizedCreditCents: LocalizedCurrency?,

        @SerializedName("localizedCreditsToUseCents")
        val localizedCreditsToUseCents: LocalizedCurrency?,

        @SerializedName("localizedCreditsUsedCents")
        val localizedCreditsUsedCents: LocalizedCurrency?,

        @SerializedName("localizedSellerAmountMadeCents")
        val localizedSellerAmountMadeCents: LocalizedCurrency?,

        @SerializedName("localizedPriceCents")
        val localizedPriceCents: LocalizedCurrency?,

        @SerializedName("localizedFinalPriceCents")
        val localizedFinalPriceCents: LocalizedCurrency?,

        @SerializedName("localizedTaxCents")
        val localizedTaxCents: LocalizedCurrency?,

        @SerializedName("localizedProcessingFeeCents")
        val localizedProcessingFeeCents: LocalizedCurrency?,

        @SerializedName("localizedPromoCodeValueCents")
        val localizedPromoCodeValueCents: LocalizedCurrency?,

        @SerializedName("localizedVatCents")
        val localizedVatCents: LocalizedCurrency?,

        @SerializedName("localizedDutyCents")
        val localizedDutyCents: LocalizedCurrency?,

        @SerializedName("localizedInstantShipMarkupFeeCents")
        val localizedInstantShipMarkupFeeCents: LocalizedCurrency?,

        @SerializedName("localizedListPriceCents")
        val localizedListPriceCents: LocalizedCurrency?,

        @SerializedName("localizedSurchargeFeeCents")
        val localizedSurchargeFeeCents: LocalizedCurrency?
) {
    // Holds no members; its only effect is that extension functions can be declared on
    // OrderDetails.Companion.
    companion object
}
