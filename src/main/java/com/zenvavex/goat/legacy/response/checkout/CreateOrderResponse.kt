/*
 * Holds the body of a checkout order response as Gson reads it, with each Kotlin property bound to
 * a JSON key through @SerializedName. The top-level order carries money as whole cents next to
 * localized currency objects, along with flags, ids, and lists of billing infos, addresses,
 * shipping options and gift cards. Nested classes model the product being ordered, its template
 * and user, its images, billing infos, shipping options and a tax question and answer. Apart from
 * the generated data-class members, the only hand-written code is the order's hashCode and the
 * Product's toString, and neither changes any state.
 */
package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.util.Date
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.orders.WantResponse

/**
 * Every property here is nullable, so a key the server leaves out becomes null rather than failing
 * the parse. The data class generates equals, toString, copy and componentN, and hashCode is
 * written by hand below. Both cover the same constructor properties, which keeps equal orders
 * hashing alike. Most cents amounts are Int, but promoCodeValueCents, vatCents, dutyCents and
 * surchargeFeeCents are Long, so arithmetic that mixes them needs a conversion. sellerActions and
 * buyerActions are List<Any?>, so their elements reach callers untyped.
 */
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
) {

    // Combines each field with the usual multiply-by-31 scheme, so the result depends on field
    // order. Reordering these lines changes every hash. A new field should be appended as one more
    // line. Int overflow wraps silently, which is expected here.
    override fun hashCode(): Int {
        // A null field adds 0. With id = 1 and productId = null, the first two steps give 1, then 31 *
        // 1 + 0 = 31.
        var result = id?.hashCode() ?: 0
        // Each step multiplies the running total before adding, so earlier fields are scaled the
        // most. With id = 2 and productId = 3, the first two steps give 31 * 2 + 3 = 65, and
        // wantId then turns that into 65 * 31 plus its own hash.
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (wantId?.hashCode() ?: 0)
        // A String hash is built from its characters, so a number of "ab" contributes 97 * 31 + 98
        // = 3105. Equal text always hashes alike, whichever String object holds it.
        result = 31 * result + (number?.hashCode() ?: 0)
        // An Int hashes to its own value, so shippingCents = 500 adds exactly 500 at this step.
        result = 31 * result + (shippingCents?.hashCode() ?: 0)
        // status stays raw text, so two values that differ only in letter case hash differently
        // and also fail the generated equals.
        result = 31 * result + (status?.hashCode() ?: 0)
        // Date hashes its millisecond time value, so two timestamps one millisecond apart hash
        // differently.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, so null, false and true each add a
        // different amount.
        result = 31 * result + (addVerification?.hashCode() ?: 0)
        result = 31 * result + (verificationFeeCents?.hashCode() ?: 0)
        result = 31 * result + (additionalTaxCents?.hashCode() ?: 0)
        // The ids here add their own numeric value, so an id of 0 and a missing id both add 0 at
        // this step, though equals still tells them apart.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (billingInfoId?.hashCode() ?: 0)
        // shippingServiceLevel is a plain String kept apart from shippingServiceLevelOptions, and
        // nothing here checks that it matches the id of any option in that list.
        result = 31 * result + (shippingServiceLevel?.hashCode() ?: 0)
        result = 31 * result + (isAfterpayEligible?.hashCode() ?: 0)
        result = 31 * result + (verificationNeeded?.hashCode() ?: 0)
        result = 31 * result + (afterpayInstallmentCents?.hashCode() ?: 0)
        // List hashes are built from their elements in order. Two lists with the same items in a
        // different order usually give different hashes.
        result = 31 * result + (shippingServiceLevelOptions?.hashCode() ?: 0)
        result = 31 * result + (shippingServiceDisclaimer?.hashCode() ?: 0)
        // priceCents, creditCents, taxCents and finalPriceCents are independent fields. No total
        // is computed or checked in this class, so a response whose parts do not add up still
        // parses, hashes and compares normally.
        result = 31 * result + (priceCents?.hashCode() ?: 0)
        result = 31 * result + (sellerAmountMadeCents?.hashCode() ?: 0)
        result = 31 * result + (progressSequence?.hashCode() ?: 0)
        result = 31 * result + (creditCents?.hashCode() ?: 0)
        result = 31 * result + (creditsToUseCents?.hashCode() ?: 0)
        result = 31 * result + (finalPriceCents?.hashCode() ?: 0)
        result = 31 * result + (endState?.hashCode() ?: 0)
        // Product is a data class, so its hash is generated from all of its fields, reaching down
        // into productImages, productTemplate and user. A change anywhere in that tree changes
        // this order's hash. Product's custom toString plays no part in hashing.
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (sellerTitle?.hashCode() ?: 0)
        result = 31 * result + (sellerDescription?.hashCode() ?: 0)
        // With List<Any>, Gson turns JSON objects into maps and JSON numbers into Double. The hash
        // therefore follows those types, so 1 and 1.0 in the JSON hash alike.
        result = 31 * result + (sellerActions?.hashCode() ?: 0)
        result = 31 * result + (buyerTitle?.hashCode() ?: 0)
        result = 31 * result + (buyerDescription?.hashCode() ?: 0)
        // buyerActions hashes the same way as sellerActions. Swapping the two lists changes the
        // result, because each sits at a different position in the chain.
        result = 31 * result + (buyerActions?.hashCode() ?: 0)
        // BillingInfo is a data class, so billingInfos hashes each entry by value. An empty list
        // and a null list give different results, because an empty list still hashes to 1.
        result = 31 * result + (billingInfos?.hashCode() ?: 0)
        // Address belongs to a separate package, so its contribution is whatever its own hashCode
        // returns. Two addresses with the same contents match here only if that type compares by
        // value.
        result = 31 * result + (addresses?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (finalSale?.hashCode() ?: 0)
        result = 31 * result + (autoConsign?.hashCode() ?: 0)
        result = 31 * result + (taxCents?.hashCode() ?: 0)
        result = 31 * result + (internationalCheckoutNote?.hashCode() ?: 0)
        // TaxInfoQa's generated hash uses both question and answer. An instance with both null
        // hashes to 31 * 0 + 0 = 0, the same as a missing taxInfoQa, though equals still separates
        // the two.
        result = 31 * result + (taxInfoQa?.hashCode() ?: 0)
        // Each localized amount adds the hash of its currency object. When the server sends only
        // the cents field and leaves the localized twin null, this step adds 0 while the cents
        // field still counts.
        result = 31 * result + (localizedAlternateOrderPriceCents?.hashCode() ?: 0)
        result = 31 * result + (localizedShippingCents?.hashCode() ?: 0)
        result = 31 * result + (localizedCreditCents?.hashCode() ?: 0)
        // localizedCreditsToUseCents is the only localized field typed as
        // LocalizedCreditsToUseCentsResponse rather than LocalizedCurrencyResponse, so code
        // reading it cannot treat it like its neighbours.
        result = 31 * result + (localizedCreditsToUseCents?.hashCode() ?: 0)
        result = 31 * result + (localizedCreditsUsedCents?.hashCode() ?: 0)
        result = 31 * result + (localizedSellerAmountMadeCents?.hashCode() ?: 0)
        result = 31 * result + (localizedPriceCents?.hashCode() ?: 0)
        result = 31 * result + (localizedFinalPriceCents?.hashCode() ?: 0)
        result = 31 * result + (localizedTaxCents?.hashCode() ?: 0)
        result = 31 * result + (localizedProcessingFeeCents?.hashCode() ?: 0)
        result = 31 * result + (localizedAvailableCreditCents?.hashCode() ?: 0)
        result = 31 * result + (localizedPromoCodeValueCents?.hashCode() ?: 0)
        // promoCodeValueCents, vatCents and dutyCents are Long, unlike the Int cents fields. A Long
        // hash XORs its high and low 32 bits, so a small value such as 5L hashes to 5.
        result = 31 * result + (promoCodeValueCents?.hashCode() ?: 0)
        // selectedPromoCodeId is filled from the JSON key promoCodeLedgerId, not from a key
        // matching its own name. The property can be renamed freely, but the annotation has to
        // keep that key.
        result = 31 * result + (selectedPromoCodeId?.hashCode() ?: 0)
        result = 31 * result + (localizedVatCents?.hashCode() ?: 0)
        result = 31 * result + (localizedDutyCents?.hashCode() ?: 0)
        // Larger Longs show the XOR at work. 5_000_000_000L has high bits 1 and low bits
        // 705032704, so its hash is 705032705.
        result = 31 * result + (vatCents?.hashCode() ?: 0)
        result = 31 * result + (dutyCents?.hashCode() ?: 0)

        // Among the order's fields, localizedListPriceCents has no plain cents counterpart, so the
        // list price reaches callers only in localized form.
        result = 31 * result + (localizedListPriceCents?.hashCode() ?: 0)
        // The instant-ship markup has no plain cents field. Besides this localized amount, only
        // the Float percentage below is kept.
        result = 31 * result + (localizedInstantShipMarkupFeeCents?.hashCode() ?: 0)
        // A Float hashes its raw bits, so 0.0f and -0.0f give different results even though they
        // compare equal with ==.
        result = 31 * result + (instantShipMarkupFeePercentage?.hashCode() ?: 0)
        // This property reads the JSON key localizedSurchargeFeeCents, so its Kotlin name lacks
        // the Cents suffix that both the key and surchargeFeeCents carry.
        result = 31 * result + (localizedSurchargeFee?.hashCode() ?: 0)
        result = 31 * result + (surchargeFeeCents?.hashCode() ?: 0)
        result = 31 * result + (priceBreakdownType?.hashCode() ?: 0)
        // shippingAddressInRegion and landedCostChanged are nullable Booleans. A missing key reads
        // as null, neither true nor false, and hashes as 0, so callers have to choose their own
        // default.
        result = 31 * result + (shippingAddressInRegion?.hashCode() ?: 0)
        result = 31 * result + (landedCostChanged?.hashCode() ?: 0)
        // giftCards is the last field folded in. A property added to the constructor joins the
        // generated equals automatically but needs its own line here too, otherwise objects
        // differing only in that field would always hash alike.
        result = 31 * result + (giftCards?.hashCode() ?: 0)
        // Every step can wrap past Int.MAX_VALUE, so the returned value may be negative, and any
        // caller turning it into a bucket or index has to allow for that.
        return result
    }

    // Each BillingInfo summarizes one payment method. last4Digits is a String, so it keeps leading
    // zeros such as 0042 that an Int would drop. Its paymentType is separate from the order's own
    // paymentType. billingAddressId is a bare id, and nothing here resolves it against the order's
    // addresses list.
    public data class BillingInfo(
        @SerializedName("id")
        public val id: Int?,

        @SerializedName("name")
        public val name: String?,

        @SerializedName("last4Digits")
        public val last4Digits: String?,

        @SerializedName("cardBrand")
        public val cardBrand: String?,

        @SerializedName("paymentType")
        public val paymentType: String?,

        @SerializedName("billingAddressId")
        public val billingAddressId: Int?,

        @SerializedName("email")
        public val email: String?,
    )

    // Holds one question and answer as plain text. The order carries at most one such pair, and
    // either part may be null on its own.
    public data class TaxInfoQa(
        @SerializedName("question")
        public val question: String?,

        @SerializedName("answer")
        public val answer: String?,
    )

    /**
     * priceCents holds whole cents, so 1999 stands for 19.99. The localized price arrives separately
     * and may be null even when priceCents is set.
     */
    public data class ShippingServiceLevelOption(
        @SerializedName("id")
        public val id: String,

        @SerializedName("name")
        public val name: String,

        @SerializedName("estimation")
        public val estimation: String?,

        @SerializedName("description")
        public val description: String?,

        @SerializedName("priceCents")
        public val priceCents: Int,

        @SerializedName("available")
        public val available: Boolean,

        @SerializedName("localizedPriceCents")
        public val localizedPriceCents: LocalizedCurrencyResponse?,
    )

    // Product is the item nested in the order. Gson fills its enum fields (shoeCondition,
    // boxCondition, gradeLevel, saleStatus) by matching the JSON string to a constant, and a
    // string with no match leaves the field null. condition is a separate Int beside
    // shoeCondition. Prices come as current and previous cents pairs, each with a localized twin.
    // size is a Float, so fractional values such as 10.5 survive parsing.
    public data class Product(
        @SerializedName("id")
        public val id: Int?,

        @SerializedName("slug")
        public val slug: String?,

        @SerializedName("createdAt")
        public val createdAt: String?,

        @SerializedName("priceCents")
        public val priceCents: Int?,

        @SerializedName("size")
        public val size: Float?,

        @SerializedName("condition")
        public val condition: Int?,

        @SerializedName("shoeCondition")
        public val shoeCondition: ShoeCondition?,

        @SerializedName("boxCondition")
        public val boxCondition: BoxCondition?,

        @SerializedName("hasTears")
        public val hasTears: Boolean?,

        @SerializedName("hasOdor")
        public val hasOdor: Boolean?,

        @SerializedName("hasDiscoloration")
        public val hasDiscoloration: Boolean?,

        @SerializedName("hasDefects")
        public val hasDefects: Boolean?,

        @SerializedName("hasMissingInsoles")
        public val hasMissingInsoles: Boolean?,

        @SerializedName("hasScuffs")
        public val hasScuffs: Boolean?,

        @SerializedName("missingItems")
        public val missingItems: String?,

        @SerializedName("quantity")
        public val quantity: Int?,

        @SerializedName("messageRead")
        public val messageRead: Boolean?,

        @SerializedName("gradeLevel")
        public val gradeLevel: GradeLevel?,

        @SerializedName("saleStatus")
        public val saleStatus: SaleStatus?,

        @SerializedName("status")
        public val status: String?,

        @SerializedName("consigned")
        public val consigned: Boolean?,

        @SerializedName("mainPictureUrl")
        public val mainPictureUrl: String?,

        @SerializedName("outerPictureUrl")
        public val outerPictureUrl: String?,

        @SerializedName("innerPictureUrl")
        public val innerPictureUrl: String?,

        @SerializedName("solePictureUrl")
        public val solePictureUrl: String?,

        @SerializedName("topPictureUrl")
        public val topPictureUrl: String?,

        @SerializedName("backPictureUrl")
        public val backPictureUrl: String?,

        @SerializedName("shoeTagPictureUrl")
        public val shoeTagPictureUrl: String?,

        @SerializedName("shoeBoxPictureUrl")
        public val shoeBoxPictureUrl: String?,

        @SerializedName("thumbOuterPictureUrl")
        public val thumbOuterPictureUrl: String?,

        @SerializedName("shareUrl")
        public val shareUrl: String?,

        @SerializedName("shortUrl")
        public val shortUrl: String?,

        @SerializedName("productImages")
        public val productImages: List<ProductImage>?,

        @SerializedName("lowestPriceCents")
        public val lowestPriceCents: Int?,

        @SerializedName("previousLowestPriceCents")
        public val previousLowestPriceCents: Int?,

        @SerializedName("highestOfferCents")
        public val highestOfferCents: Int?,

        @SerializedName("previousHighestOfferCents")
        public val previousHighestOfferCents: Int?,

        @SerializedName("lastSoldPriceCents")
        public val lastSoldPriceCents: Int?,

        @SerializedName("previousSoldPriceCents")
        public val previousSoldPriceCents: Int?,

        @SerializedName("productTemplate")
        public val productTemplate: ProductTemplate?,

        @SerializedName("instantShippable")
        public val instantShippable: Boolean?,

        @SerializedName("isFungible")
        public val isFungible: Boolean?,

        @SerializedName("user")
        public val user: User?,

        @SerializedName("localizedPriceCents")
        public val localizedPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLowestPriceCents")
        public val localizedLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousLowestPriceCents")
        public val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedHighestOfferCents")
        public val localizedHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousHighestOfferCents")
        public val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedProductHighestOfferCents")
        public val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLastSoldPriceCents")
        public val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousSoldPriceCents")
        public val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
    ) {
        // This replaces the generated data-class toString. It has to list every constructor field
        // by hand, in declaration order. A field added to the constructor but not here is left out
        // of logs, even though equals and hashCode still use it.
        override fun toString(): String {
            // The output includes picture and share URLs and the nested user, template and image
            // lists. This text can get long wherever a Product is logged.
            return "Product(" +
                "id=$id, slug=$slug, createdAt=$createdAt, priceCents=$priceCents, size=$size, " +
                "condition=$condition, shoeCondition=$shoeCondition, boxCondition=$boxCondition, " +
                "hasTears=$hasTears, hasOdor=$hasOdor, hasDiscoloration=$hasDiscoloration, " +
                "hasDefects=$hasDefects, hasMissingInsoles=$hasMissingInsoles, " +
                "hasScuffs=$hasScuffs, missingItems=$missingItems, quantity=$quantity, " +
                "messageRead=$messageRead, gradeLevel=$gradeLevel, saleStatus=$saleStatus, " +
                "status=$status, consigned=$consigned, mainPictureUrl=$mainPictureUrl, " +
                "outerPictureUrl=$outerPictureUrl, innerPictureUrl=$innerPictureUrl, " +
                "solePictureUrl=$solePictureUrl, topPictureUrl=$topPictureUrl, " +
                "backPictureUrl=$backPictureUrl, shoeTagPictureUrl=$shoeTagPictureUrl, " +
                "shoeBoxPictureUrl=$shoeBoxPictureUrl, thumbOuterPictureUrl=$thumbOuterPictureUrl, " +
                "shareUrl=$shareUrl, shortUrl=$shortUrl, productImages=$productImages, " +
                "lowestPriceCents=$lowestPriceCents, previousLowestPriceCents=$previousLowestPriceCents, " +
                "highestOfferCents=$highestOfferCents, previousHighestOfferCents=$previousHighestOfferCents, " +
                "lastSoldPriceCents=$lastSoldPriceCents, previousSoldPriceCents=$previousSoldPriceCents, " +
                "productTemplate=$productTemplate, instantShippable=$instantShippable, " +
                "isFungible=$isFungible, user=$user, localizedPriceCents=$localizedPriceCents, " +
                "localizedLowestPriceCents=$localizedLowestPriceCents, " +
                "localizedPreviousLowestPriceCents=$localizedPreviousLowestPriceCents, " +
                "localizedHighestOfferCents=$localizedHighestOfferCents, " +
                "localizedPreviousHighestOfferCents=$localizedPreviousHighestOfferCents, " +
                "localizedProductHighestOfferCents=$localizedProductHighestOfferCents, " +
                "localizedLastSoldPriceCents=$localizedLastSoldPriceCents, " +
                "localizedPreviousSoldPriceCents=$localizedPreviousSoldPriceCents)"
        }

        // Pairs an image URL with its type and creation time. pictureType is an enum, so an
        // unrecognized type string leaves it null while url is still kept.
        public data class ProductImage(
            @SerializedName("url")
            public val url: String?,

            @SerializedName("createdAt")
            public val createdAt: Date?,

            @SerializedName("pictureType")
            public val pictureType: ProductImageType?,
        )

        // Carries the descriptive and pricing data nested under Product. The property
        // productTemplateExternalPicture reads the plural key productTemplateExternalPictures.
        // sizeOptions reuses WantResponse.SizeOption, so changes to that class alter parsing here
        // too. category is a list of strings while productCategory is a single enum, and both can
        // arrive together.
        public data class ProductTemplate(
            @SerializedName("id")
            public val id: Int?,

            @SerializedName("slug")
            public val slug: String?,

            @SerializedName("name")
            public val name: String?,

            @SerializedName("sku")
            public val sku: String?,

            @SerializedName("status")
            public val status: String?,

            @SerializedName("details")
            public val details: String?,

            @SerializedName("specialType")
            public val specialType: SpecialType?,

            @SerializedName("gender")
            public val gender: List<Gender>?,

            @SerializedName("sizeRange")
            public val sizeRange: List<Float>?,

            @SerializedName("sizeUnit")
            public val sizeUnit: String?,

            @SerializedName("sizeOptions")
            public val sizeOptions: List<WantResponse.SizeOption>?,

            @SerializedName("minimumOfferCents")
            public val minimumOfferCents: Int?,

            @SerializedName("maximumOfferCents")
            public val maximumOfferCents: Int?,

            @SerializedName("lowestPriceCents")
            public val lowestPriceCents: Int?,

            @SerializedName("newLowestPriceCents")
            public val newLowestPriceCents: Int?,

            @SerializedName("usedLowestPriceCents")
            public val usedLowestPriceCents: Int?,

            @SerializedName("withDefectForSaleCount")
            public val withDefectForSaleCount: Int?,

            @SerializedName("releaseDate")
            public val releaseDate: Date?,

            @SerializedName("color")
            public val color: String?,

            @SerializedName("silhouette")
            public val silhouette: String?,

            @SerializedName("designer")
            public val designer: String?,

            @SerializedName("midsole")
            public val midsole: String?,

            @SerializedName("upperMaterial")
            public val upperMaterial: String?,

            @SerializedName("brandName")
            public val brandName: String?,

            @SerializedName("sizeBrand")
            public val sizeBrand: String?,

            @SerializedName("nickname")
            public val nickname: String?,

            @SerializedName("category")
            public val category: List<String>?,

            @SerializedName("usedForSaleCount")
            public val usedForSaleCount: Int?,

            @SerializedName("sellingCount")
            public val sellingCount: Int?,

            @SerializedName("micropostsCount")
            public val micropostsCount: Int?,

            @SerializedName("singleGender")
            public val singleGender: String?,

            @SerializedName("mainPictureUrl")
            public val mainPictureUrl: String?,

            @SerializedName("gridPictureUrl")
            public val gridPictureUrl: String?,

            @SerializedName("userWant")
            public val userWant: Boolean?,

            @SerializedName("userOwn")
            public val userOwn: Boolean?,

            @SerializedName("productTemplateExternalPictures")
            public val productTemplateExternalPicture: List<ProductTemplateExternalPicture>?,

            @SerializedName("productCategory")
            public val productCategory: ProductCategory?,

            @SerializedName("productType")
            public val productType: ProductType?,

            @SerializedName("isResellable")
            public val isResellable: Boolean?,

            @SerializedName("isRaffleProduct")
            public val isRaffleProduct: Boolean?,
        ) {
            // Keeps picture URLs together with a Float aspect and an Int order. The enclosing list
            // stays in JSON order, and nothing in this class sorts it by the order value.
            public data class ProductTemplateExternalPicture(
                @SerializedName("mainPictureUrl")
                public val mainPictureUrl: String?,

                @SerializedName("gridPictureUrl")
                public val gridPictureUrl: String?,

                @SerializedName("sourceUrl")
                public val sourceUrl: String?,

                @SerializedName("attributionUrl")
                public val attributionUrl: String?,

                @SerializedName("aspect")
                public val aspect: Float?,

                @SerializedName("order")
                public val order: Int?,
            )
        }

        /**
         * Every count is nullable, so callers must handle an absent value apart from zero.
         */
        public data class User(
            @SerializedName("id")
            public val id: Int?,

            @SerializedName("slug")
            public val slug: String?,

            @SerializedName("username")
            public val username: String?,

            @SerializedName("name")
            public val name: String?,

            @SerializedName("ownCount")
            public val ownCount: Int?,

            @SerializedName("wantCount")
            public val wantCount: Int?,

            @SerializedName("sellingCount")
            public val sellingCount: Int?,
        )
    }
}
