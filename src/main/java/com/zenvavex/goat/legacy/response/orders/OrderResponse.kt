/*
 * Holds one order as a JSON payload describes it, and maps each JSON key to a Kotlin property
 * through Gson's SerializedName annotations. OrderResponse is the root. Its nested types model
 * shipping choices, a tax question and answer, support-flow flags and buyer or seller action
 * buttons. It also refers to address, billing, product, gift-card and localized-currency response
 * types kept elsewhere. Many amounts come twice, as a raw cents number and as a localized object,
 * so a change to one pricing field usually has a sibling to update. Nothing here computes or
 * validates anything; every value is whatever the payload carried.
 */
package com.zenvavex.goat.legacy.response.orders

import com.zenvavex.goat.legacy.response.addresses.AddressResponse
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so readers must handle a missing value for any field. Parameters
 * from number through finalSale default to null, but autoConsign onward have no default. Kotlin
 * code building an instance, such as a test, must therefore pass those later ones explicitly, and
 * the class gets no parameterless constructor. By default Gson then skips the constructor, so the
 * null defaults are not applied and absent keys stay null. Three keys differ from their property
 * (for example, promoCodeLedgerId fills selectedPromoCodeId). Cents are Int except
 * promoCodeValueCents, vatCents, dutyCents and surchargeFeeCents, which are Long.
 */
data class OrderResponse(
    @SerializedName("number")                           val number: String? = null,
    @SerializedName("goatTransactionId")                val transactionId: String? = null,
    @SerializedName("slug")                             val slug: String? = null,
    @SerializedName("id")                               val id: Int? = null,
    @SerializedName("wantId")                           val wantId: Int? = null,
    @SerializedName("addresses")                        val addresses: List<AddressResponse>? = null,
    @SerializedName("billingInfos")                     val billingInfos: List<BillingInfoResponse>? = null,
    @SerializedName("status")                           val status: String? = null,
    @SerializedName("userId")                           val userId: Int? = null,
    @SerializedName("shippingCents")                    val shippingCents: Int? = null,
    @SerializedName("creditCents")                      val creditCents: Int? = null,
    @SerializedName("creditsToUseCents")                val creditsToUseCents: Int? = null,
    @SerializedName("priceCents")                       val priceCents: Int? = null,
    @SerializedName("creditsUsedCents")                 val creditsUsedCents: Int? = null,
    @SerializedName("finalPriceCents")                  val finalPriceCents: Int? = null,
    @SerializedName("sellerAmountMadeCents")            val sellerAmountMadeCents: Int? = null,
    @SerializedName("verificationFeeCents")             val verificationFeeCents: Int? = null,
    @SerializedName("billingInfoId")                    val billingInfoId: Int? = null,
    @SerializedName("isAfterpayEligible")               val isAfterpayEligible: Boolean? = null,
    @SerializedName("verificationNeeded")               val verificationNeeded: Boolean? = null,
    @SerializedName("afterpayInstallmentCents")         val afterpayInstallmentCents: Int? = null,
    @SerializedName("shippingServiceLevel")             val shippingServiceLevel: String? = null,
    @SerializedName("shippingServiceLevelOptions")      val shippingServiceLevelOptions: List<ShippingServiceLevelOption>? = null,
    @SerializedName("shippingServiceDisclaimer")        val shippingServiceDisclaimer: String? = null,
    @SerializedName("addressId")                        val addressId: Int? = null,
    @SerializedName("productId")                        val productId: Int? = null,
    @SerializedName("addVerification")                  val addVerification: Boolean? = null,
    @SerializedName("numInProgress")                    val numInProgress: Boolean? = null,
    @SerializedName("buyerTitle")                       val buyerTitle: String? = null,
    @SerializedName("buyerDescription")                 val buyerDescription: String? = null,
    @SerializedName("trackingToBuyerCode")              val trackingToBuyerCode: String? = null,
    @SerializedName("trackingToBuyerCodeUrl")           val trackingToBuyerCodeUrl: String? = null,
    @SerializedName("sellerTitle")                      val sellerTitle: String? = null,
    @SerializedName("sellerDescription")                val sellerDescription: String? = null,
    @SerializedName("trackingToGoatCode")               val trackingToGoatCode: String? = null,
    @SerializedName("trackingToGoatCodeUrl")            val trackingToGoatCodeUrl: String? = null,
    @SerializedName("purchasedAt")                      val purchasedAt: Date? = null,
    @SerializedName("updatedAt")                        val updatedAt: Date? = null,
    @SerializedName("buyerActions")                     val buyerActions: List<Action>? = null,
    @SerializedName("sellerActions")                    val sellerActions: List<Action>? = null,
    @SerializedName("product")                          val product: ProductResponse? = null,
    @SerializedName("progressSequence")                 val progressSequence: String? = null,
    @SerializedName("carrierToGoat")                    val carrierToGoat: String? = null,
    @SerializedName("carrierToBuyer")                   val carrierToBuyer: String? = null,
    @SerializedName("paymentType")                      val paymentType: String? = null,
    @SerializedName("finalSale")                        val finalSale: Boolean? = null,
    @SerializedName("autoConsign")                      val autoConsign: Boolean?,
    @SerializedName("taxCents")                         val taxCents: Int?,
    @SerializedName("internationalCheckoutNote")        val internationalCheckoutNote: String?,
    @SerializedName("taxInfoQa")                        val taxInfoQa: TaxInfoQa?,
    @SerializedName("localizedAlternateOrderPriceCents")val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedShippingCents")           val localizedShippingCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditCents")             val localizedCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditsToUseCents")       val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,
    @SerializedName("localizedCreditsUsedCents")        val localizedCreditsUsedCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedSellerAmountMadeCents")   val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPriceCents")              val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedFinalPriceCents")         val localizedFinalPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedTaxCents")                val localizedTaxCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProcessingFeeCents")      val localizedProcessingFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedAvailableCreditCents")    val localizedAvailableCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPromoCodeValueCents")     val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,
    @SerializedName("promoCodeValueCents")              val promoCodeValueCents: Long?,
    @SerializedName("promoCodeLedgerId")                val selectedPromoCodeId: Int?,
    @SerializedName("localizedVatCents")                val localizedVatCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedDutyCents")               val localizedDutyCents: LocalizedCurrencyResponse?,
    @SerializedName("vatCents")                         val vatCents: Long?,
    @SerializedName("dutyCents")                        val dutyCents: Long?,
    @SerializedName("localizedListPriceCents")          val localizedListPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedInstantShipMarkupFeeCents")   val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("instantShipMarkupFeePercentage")   val instantShipMarkupFeePercentage: Float?,
    @SerializedName("localizedSurchargeFeeCents")       val localizedSurchargeFee: LocalizedCurrencyResponse?,
    @SerializedName("surchargeFeeCents")                val surchargeFeeCents: Long?,
    @SerializedName("priceBreakdownType")               val priceBreakdownType: String?,
    @SerializedName("automatedCustomerSupport")         val automatedCustomerSupport: AutomatedCustomerSupport?,
    @SerializedName("shippingAddressInRegion")          val shippingAddressInRegion: Boolean?,
    @SerializedName("landedCostChanged")                val landedCostChanged: Boolean?,
    @SerializedName("giftCards")                        val giftCards: List<UsableGiftCardResponse>?,
) {
    // Describes one selectable shipping level; a list of these fills shippingServiceLevelOptions,
    // while shippingServiceLevel holds a single string. id, name, priceCents and available have
    // non-null types, so Kotlin callers read them without checks. Because this class has no
    // parameterless constructor, Gson can still leave a missing id or name null and a missing
    // priceCents or available at zero or false. priceCents is plain cents, and localizedPriceCents
    // is its optional localized form.
    data class ShippingServiceLevelOption(
        @SerializedName("id")                   val id: String,
        @SerializedName("name")                 val name: String,
        @SerializedName("estimation")           val estimation: String?,
        @SerializedName("description")          val description: String?,
        @SerializedName("priceCents")           val priceCents: Int,
        @SerializedName("available")            val available: Boolean,
        @SerializedName("localizedPriceCents")  val localizedPriceCents: LocalizedCurrencyResponse?,
    )

    // Holds a single question and answer about tax. Either half may be null, and nothing here ties
    // one to the other.
    data class TaxInfoQa(
        @SerializedName("question") val question: String?,
        @SerializedName("answer")   val answer: String?,
    )

    // Holds four values the payload sets for the support flow. All types are non-null and no
    // parameter has a default, so a payload parsed by Gson that lacks a flag yields false, and one
    // that lacks startingStepName yields null despite the declared type.
    data class AutomatedCustomerSupport(
        @SerializedName("autoOpen")         val autoOpen: Boolean,
        @SerializedName("hideBuyerActions") val hideBuyerActions: Boolean,
        @SerializedName("openHalfSheet")    val openHalfSheet: Boolean,
        @SerializedName("startingStepName") val startingStepName: String,
    )

    // Describes one button offered to the buyer or the seller, filling buyerActions or
    // sellerActions. Every parameter defaults to null, so on the JVM Kotlin also generates a
    // parameterless constructor, which Gson uses; absent keys keep these defaults, and an empty
    // Action() is a valid value. The confirm title and message form one optional pair, and the
    // interstitial title and message form another. The carrier and interstitialData travel with
    // the button.
    data class Action(
        @SerializedName("buttonTitle")          val buttonTitle: String? = null,
        @SerializedName("buttonAction")         val buttonAction: String? = null,
        @SerializedName("buttonType")           val buttonType: String? = null,
        @SerializedName("confirmTitle")         val confirmTitle: String? = null,
        @SerializedName("confirmMessage")       val confirmMessage: String? = null,
        @SerializedName("carrier")              val carrier: String? = null,
        @SerializedName("interstitialTitle")    val interstitialTitle: String? = null,
        @SerializedName("interstitialMessage")  val interstitialMessage: String? = null,
        @SerializedName("interstitialData")     val interstitialData: InterstitialData? = null
    ) {
        // Carries extra data for an interstitial: only an optional address, in the same
        // AddressResponse shape as the order's addresses list. Its sole parameter defaults to
        // null, so it also gets a parameterless constructor.
        data class InterstitialData(
            @SerializedName("address")  val address: AddressResponse? = null
        )
    }
}
