/*
 * Holds the server's reply to creating an order from a product template, as one Gson-mapped data
 * class with nested Parcelable parts for the product, shipping levels with their carrier
 * estimates, and buyer or seller actions. Gson fills each constructor property from the JSON key
 * named in its SerializedName, so a key missing from the reply leaves that property null. Amounts
 * come twice: as plain cents and as a LocalizedCurrencyResponse for display. Only
 * priceBreakdownType, shippingAddressInRegion, landedCostChanged and giftCards are public
 * properties of the outer class; the nested classes can be parcelled, but the outer class cannot.
 */
package com.zenvavex.goat.legacy.response.checkout

import android.os.Parcelable
import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.nortevan.address.Address2
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every property is nullable because Gson does not run Kotlin defaults or null checks, so the =
 * null on verificationNeeded and shippingServiceDisclaimer has no effect on parsing. Two JSON keys
 * differ from the property names: promoCodeLedgerId fills selectedPromoCodeId, and
 * localizedSurchargeFeeCents fills localizedSurchargeFee, so renaming a property is safe but
 * changing a SerializedName string is not. Most cents fields are Int, which tops out at
 * 2,147,483,647 cents; promoCodeValueCents, vatCents, dutyCents and surchargeFeeCents are Long. As
 * a data class, equals, hashCode, toString and copy use all the properties, private ones included.
 */
data class CreateProductTemplateOrderResponse (
    @SerializedName("id") private val id: Int?,
    @SerializedName("productId") private val productId: Int?,
    @SerializedName("number") private val number: String?,
    @SerializedName("shippingCents") private val shippingCents: Int?,
    @SerializedName("status") private val status: String?,
    @SerializedName("updatedAt") private val updatedAt: Date?,
    @SerializedName("addVerification") private val addVerification: Boolean?,
    @SerializedName("verificationFeeCents") private val verificationFeeCents: Int?,
    @SerializedName("additionalTaxCents") private val additionalTaxCents: Int?,
    @SerializedName("userId") private val userId: Int?,
    @SerializedName("addressId") private val addressId: Int?,
    @SerializedName("billingInfoId") private val billingInfoId: Int?,
    @SerializedName("priceCents") private val priceCents: Int?,
    @SerializedName("isAfterpayEligible") private val isAfterpayEligible: Boolean?,
    @SerializedName("afterpayInstallmentCents") private val afterpayInstallmentCents: Int?,
    @SerializedName("verificationNeeded") private val verificationNeeded: Boolean? = null,
    @SerializedName("sellerAmountMadeCents") private val sellerAmountMadeCents: Int?,
    @SerializedName("progressSequence") private val progressSequence: String?,
    @SerializedName("creditCents") private val creditCents: Int?,
    @SerializedName("creditsToUseCents") private val creditsToUseCents: Int?,
    @SerializedName("finalPriceCents") private val finalPriceCents: Int?,
    @SerializedName("endState") private val endState: Boolean?,
    @SerializedName("product") private val product: Product?,
    @SerializedName("sellerTitle") private val sellerTitle: String?,
    @SerializedName("sellerDescription") private val sellerDescription: String?,
    @SerializedName("sellerActions") private val sellerActions: List<Action>?,
    @SerializedName("buyerTitle") private val buyerTitle: String?,
    @SerializedName("buyerDescription") private val buyerDescription: String?,
    @SerializedName("buyerActions") private val buyerActions: List<Action>?,
    @SerializedName("billingInfos") private val billingInfos: List<BillingInfo>?,
    @SerializedName("shippingServiceLevel") private val shippingServiceLevel: String?,
    @SerializedName("shippingServiceLevelOptions") private val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,
    @SerializedName("shippingServiceDisclaimer") private val shippingServiceDisclaimer: String? = null,
    @SerializedName("addresses") private val addresses: List<Address2>?,
    @SerializedName("paymentType") private val paymentType: String?,
    @SerializedName("finalSale") private val finalSale: Boolean?,
    @SerializedName("autoConsign") private val autoConsign: Boolean?,
    @SerializedName("taxCents") private val taxCents: Int?,
    @SerializedName("internationalCheckoutNote") private val internationalCheckoutNote: String?,
    @SerializedName("taxInfoQa") private val taxInfoQa: TaxInfoQa?,
    @SerializedName("localizedAlternateOrderPriceCents") private val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedShippingCents") private val localizedShippingCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditCents") private val localizedCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditsToUseCents") private val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,
    @SerializedName("localizedCreditsUsedCents") private val localizedCreditsUsedCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedSellerAmountMadeCents") private val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPriceCents") private val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedFinalPriceCents") private val localizedFinalPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedTaxCents") private val localizedTaxCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProcessingFeeCents") private val localizedProcessingFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedAvailableCreditCents") private val localizedAvailableCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPromoCodeValueCents") private val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,
    @SerializedName("promoCodeValueCents") private val promoCodeValueCents: Long?,
    @SerializedName("promoCodeLedgerId") private val selectedPromoCodeId: Int?,
    @SerializedName("localizedVatCents") private val localizedVatCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedDutyCents") private val localizedDutyCents: LocalizedCurrencyResponse?,
    @SerializedName("vatCents") private val vatCents: Long?,
    @SerializedName("dutyCents") private val dutyCents: Long?,
    @SerializedName("localizedListPriceCents") private val localizedListPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedInstantShipMarkupFeeCents") private val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("instantShipMarkupFeePercentage") private val instantShipMarkupFeePercentage: Float?,
    @SerializedName("localizedSurchargeFeeCents") private val localizedSurchargeFee: LocalizedCurrencyResponse?,
    @SerializedName("surchargeFeeCents") private val surchargeFeeCents: Long?,
    @SerializedName("priceBreakdownType") val priceBreakdownType: String?,
    @SerializedName("shippingAddressInRegion") val shippingAddressInRegion: Boolean?,
    @SerializedName("landedCostChanged") val landedCostChanged: Boolean?,
    @SerializedName("giftCards") val giftCards: List<UsableGiftCardResponse>?
) {
    // Parcelize generates writeToParcel and CREATOR from the primary constructor, and the plugin
    // requires every property type, such as DefectReason, ProductTemplate2 and ProductVariant, to
    // be writable to a Parcel. Adding a property therefore also adds it to the parcel format, and
    // a type the plugin cannot write will not compile. Product is a plain class, not a data class,
    // so two instances compare equal only when they are the same object. displayPriceCents is an
    // Int and localizedDisplayPriceCents carries the same price for display.
    @Parcelize
    class Product(
        @SerializedName("id") private val id: Int?,
        @SerializedName("productTemplateId") private val productTemplateId: Int?,
        @SerializedName("productVariantId") private val productVariantId: Int?,
        @SerializedName("shoeSize") private val shoeSize: String?,
        @SerializedName("size") private val size: String?,
        @SerializedName("condition") private val condition: String?,
        @SerializedName("isWornOrDefect") private val isWornOrDefect: Boolean?,
        @SerializedName("defectReasons") private val defectReasons: List<DefectReason> ?,
        @SerializedName("defectNotes") private val defectNotes: String? ,
        @SerializedName("defectImages") private val defectImages: List<String>?,
        @SerializedName("displayPriceCents") private val displayPriceCents: Int? ,
        @SerializedName("forUserId") private val forUserId: Int? ,
        @SerializedName("defaultProfileImage") private val defaultProfileImage: String? ,
        @SerializedName("productTemplate") private val productTemplate: ProductTemplate2? ,
        @SerializedName("productVariant") private val productVariant: ProductVariant?,
        @SerializedName("localizedDisplayPriceCents") private val localizedDisplayPriceCents: LocalizedCurrencyResponse? ,
        @SerializedName("image") private val image: String?  ):  Parcelable{
    }

    // One shipping speed the buyer can pick, keyed by key, which is presumably matched against the
    // outer shippingServiceLevel string. Both a total shippingPriceCents and a
    // shippingAdditionalCents are carried, each with a localized twin. For example, a level with
    // shippingPriceCents 1500 and shippingAdditionalCents 500 would cost 500 cents more than a
    // 1000-cent base, if the fields hold those meanings. providerEstimates allows null entries
    // inside the list as well as a null list, so any reader must skip nulls.
    @Parcelize

    class ShippingServiceLevelOption(
        @SerializedName("key") private val key: String?,
        @SerializedName("description") private val description: String?,
        @SerializedName("shippingAdditionalCents") private val shippingAdditionalCents: Int?,
        @SerializedName("shippingPriceCents") private val shippingPriceCents: Int?,
        @SerializedName("localizedShippingAdditionalCents") private val localizedShippingAdditionalCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedShippingPriceCents") private val localizedShippingPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("providerEstimates") private val providerEstimates: List<ProviderEstimate?>?
    ):  Parcelable {
        /**
         * A single carrier's quote for this level. amount is an Int with its currency given as a
         * separate string, unlike the localized amounts elsewhere. deliveryDays is text, not a
         * number, so it may hold a range. Only providerName is public; the rest are private to
         * this class.
         */
        @Parcelize

        class ProviderEstimate(
            @SerializedName("providerName") val providerName: String?,
            @SerializedName("amount") private val amount: Int?,
            @SerializedName("currency") private val currency: String?,
            @SerializedName("deliveryDays") private val deliveryDays: String?
        ):  Parcelable
    }

    // A button-like step offered to the buyer or seller, used by both sellerActions and
    // buyerActions on the outer class. The label and metadata are public so callers can show and
    // act on them. ActionMetadata must also be parcelable for this class to compile, and the
    // trailing comma after metadata is legal Kotlin.
    @Parcelize

    class Action(
        @SerializedName("label") val label: String?,
        @SerializedName("metadata") val metadata: ActionMetadata?,
        ) :  Parcelable
}
