/*
 * Describes the JSON body of an order created from a product template, as a tree of data classes
 * that Gson fills and that hold no logic. The top-level class carries the order's money, ids,
 * status text, payment and shipping choices. Its nested types carry the listed product with its
 * template, images and seller, the buyer and seller action buttons, the stored billing methods,
 * the shipping options and a tax question. Each property names its JSON key in @SerializedName, so
 * Kotlin names can be changed freely but the annotation strings must stay equal to the server's
 * keys. Many amounts arrive both as raw cents and as a localized currency object, while some
 * arrive in only one of the two forms.
 */
package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.util.Date
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.response.orders.WantResponse
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.nortevan.events.ProductVariant

/**
 * Top-level checkout order. Every property is nullable, so a key that is absent or sent as null
 * becomes null, and each reader must handle that case. Raw amounts mix Int and Long: vatCents,
 * dutyCents, surchargeFeeCents and promoCodeValueCents are Long and the rest are Int. Adding them
 * gives a Long result, and comparing an Int with a Long using == does not compile without a
 * conversion. Two properties are named apart from their keys: selectedPromoCodeId reads
 * promoCodeLedgerId and localizedSurchargeFee reads localizedSurchargeFeeCents. Search by the key
 * string when tracing a server field.
 */
data class CreateProductTemplateOrderResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("productId") val productId: Int?,
    @SerializedName("number") val number: String?,
    @SerializedName("shippingCents") val shippingCents: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("addVerification") val addVerification: Boolean?,
    @SerializedName("verificationFeeCents") val verificationFeeCents: Int?,
    @SerializedName("additionalTaxCents") val additionalTaxCents: Int?,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("billingInfoId") val billingInfoId: Int?,
    @SerializedName("priceCents") val priceCents: Int?,
    @SerializedName("isAfterpayEligible") val isAfterpayEligible: Boolean?,
    @SerializedName("afterpayInstallmentCents") val afterpayInstallmentCents: Int?,
    @SerializedName("verificationNeeded") val verificationNeeded: Boolean?,
    @SerializedName("sellerAmountMadeCents") val sellerAmountMadeCents: Int?,
    @SerializedName("progressSequence") val progressSequence: String?,
    @SerializedName("creditCents") val creditCents: Int?,
    @SerializedName("creditsToUseCents") val creditsToUseCents: Int?,
    @SerializedName("finalPriceCents") val finalPriceCents: Int?,
    @SerializedName("endState") val endState: Boolean?,
    @SerializedName("product") val product: Product?,
    @SerializedName("sellerTitle") val sellerTitle: String?,
    @SerializedName("sellerDescription") val sellerDescription: String?,
    @SerializedName("sellerActions") val sellerActions: List<Action>?,
    @SerializedName("buyerTitle") val buyerTitle: String?,
    @SerializedName("buyerDescription") val buyerDescription: String?,
    @SerializedName("buyerActions") val buyerActions: List<Action>?,
    @SerializedName("billingInfos") val billingInfos: List<BillingInfo>?,
    @SerializedName("shippingServiceLevel") val shippingServiceLevel: String?,
    @SerializedName("shippingServiceLevelOptions") val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,
    @SerializedName("shippingServiceDisclaimer") val shippingServiceDisclaimer: String?,
    @SerializedName("addresses") val addresses: List<Address>?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("finalSale") val finalSale: Boolean?,
    @SerializedName("autoConsign") val autoConsign: Boolean?,
    @SerializedName("taxCents") val taxCents: Int?,
    @SerializedName("internationalCheckoutNote") val internationalCheckoutNote: String?,
    @SerializedName("taxInfoQa") val taxInfoQa: TaxInfoQa?,
    @SerializedName("localizedAlternateOrderPriceCents") val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedShippingCents") val localizedShippingCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditCents") val localizedCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedCreditsToUseCents") val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,
    @SerializedName("localizedCreditsUsedCents") val localizedCreditsUsedCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedSellerAmountMadeCents") val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedFinalPriceCents") val localizedFinalPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedTaxCents") val localizedTaxCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedProcessingFeeCents") val localizedProcessingFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedAvailableCreditCents") val localizedAvailableCreditCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedPromoCodeValueCents") val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,
    @SerializedName("promoCodeValueCents") val promoCodeValueCents: Long?,
    @SerializedName("promoCodeLedgerId") val selectedPromoCodeId: Int?,
    @SerializedName("localizedVatCents") val localizedVatCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedDutyCents") val localizedDutyCents: LocalizedCurrencyResponse?,
    @SerializedName("vatCents") val vatCents: Long?,
    @SerializedName("dutyCents") val dutyCents: Long?,
    @SerializedName("localizedListPriceCents") val localizedListPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedInstantShipMarkupFeeCents") val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,
    @SerializedName("instantShipMarkupFeePercentage") val instantShipMarkupFeePercentage: Float?,
    @SerializedName("localizedSurchargeFeeCents") val localizedSurchargeFee: LocalizedCurrencyResponse?,
    @SerializedName("surchargeFeeCents") val surchargeFeeCents: Long?,
    @SerializedName("priceBreakdownType") val priceBreakdownType: String?,
    @SerializedName("shippingAddressInRegion") val shippingAddressInRegion: Boolean?,
    @SerializedName("landedCostChanged") val landedCostChanged: Boolean?,
    @SerializedName("giftCards") val giftCards: List<UsableGiftCardResponse>?,
) {
    // One button the screen can offer, used for both sellerActions and buyerActions, so a change
    // here affects both roles. buttonAction, buttonType and carrier are plain strings rather than
    // enums, so a value the app has never seen arrives as written instead of turning into null.
    // The confirm and interstitial fields add an optional confirmation or in-between step.
    // interstitialData and metadata are nested objects, and each is null when the server leaves it
    // out.
    data class Action(
        @SerializedName("buttonTitle") val buttonTitle: String?,
        @SerializedName("buttonAction") val buttonAction: String?,
        @SerializedName("buttonType") val buttonType: String?,
        @SerializedName("confirmTitle") val confirmTitle: String?,
        @SerializedName("confirmMessage") val confirmMessage: String?,
        @SerializedName("carrier") val carrier: String?,
        @SerializedName("interstitialTitle") val interstitialTitle: String?,
        @SerializedName("interstitialMessage") val interstitialMessage: String?,
        @SerializedName("interstitialData") val interstitialData: InterstitialData?,
        @SerializedName("label") val label: String?,
        @SerializedName("metadata") val metadata: ActionMetadata?,
    ) {
        /**
         * Wraps the single address an interstitial step carries. It uses the same Address type as
         * the order's addresses list, so both parse the same way.
         */
        data class InterstitialData(
            @SerializedName("address") val address: Address?,
        )
    }

    // A stored payment method. Only the last four digits and the brand of a card are carried,
    // never a full number. billingAddressId is an id, not an embedded address, so turning it into
    // an address needs a lookup. The order keeps a list of these in billingInfos, and
    // billingInfoId is a separate single id.
    data class BillingInfo(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("last4Digits") val last4Digits: String?,
        @SerializedName("cardBrand") val cardBrand: String?,
        @SerializedName("paymentType") val paymentType: String?,
        @SerializedName("billingAddressId") val billingAddressId: Int?,
        @SerializedName("email") val email: String?,
    )

    // The listed item being bought, with its condition flags, price history and nested template,
    // images and seller. condition is a raw Int, while shoeCondition, boxCondition, saleStatus and
    // gradeLevel are enums. Gson leaves an enum field null when its JSON string matches no
    // constant, so a null here does not prove the key was missing. createdAt is a String, not a
    // Date, so it is not parsed as a date the way releaseDate and image timestamps are. Most
    // prices come with a previous value and a localized twin, for example lowestPriceCents beside
    // previousLowestPriceCents and localizedLowestPriceCents.
    data class Product(
        @SerializedName("id") val id: Int?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("createdAt") val createdAt: String?,
        @SerializedName("priceCents") val priceCents: Int?,
        @SerializedName("size") val size: Float?,
        @SerializedName("condition") val condition: Int?,
        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition?,
        @SerializedName("boxCondition") val boxCondition: BoxCondition?,
        @SerializedName("hasTears") val hasTears: Boolean?,
        @SerializedName("hasOdor") val hasOdor: Boolean?,
        @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean?,
        @SerializedName("hasDefects") val hasDefects: Boolean?,
        @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean?,
        @SerializedName("hasScuffs") val hasScuffs: Boolean?,
        @SerializedName("note") val note: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("messageRead") val messageRead: Boolean?,
        @SerializedName("saleStatus") val saleStatus: SaleStatus?,
        @SerializedName("status") val status: String?,
        @SerializedName("consigned") val consigned: Boolean?,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
        @SerializedName("shareUrl") val shareUrl: String?,
        @SerializedName("shortUrl") val shortUrl: String?,
        @SerializedName("productImages") val productImages: List<ProductImage>?,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
        @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int?,
        @SerializedName("highestOfferCents") val highestOfferCents: Int?,
        @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int?,
        @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int?,
        @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int?,
        @SerializedName("productTemplate") val productTemplate: ProductTemplate?,
        @SerializedName("instantShippable") val instantShippable: Boolean?,
        @SerializedName("isFungible") val isFungible: Boolean?,
        @SerializedName("user") val user: User?,
        @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,
        @SerializedName("isGoatClean") val isGoatClean: Boolean?,
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("productTemplateId") val productTemplateId: Int?,
        @SerializedName("productVariantId") val productVariantId: Int?,
        @SerializedName("shoeSize") val shoeSize: String?,
        @SerializedName("isWornOrDefect") val isWornOrDefect: Boolean?,
        @SerializedName("defectReasons") val defectReasons: List<DefectReason> ?,
        @SerializedName("defectNotes") val defectNotes: String?,
        @SerializedName("defectImages") val defectImages: List<String>?,
        @SerializedName("displayPriceCents") val displayPriceCents: Int?,
        @SerializedName("forUserId") val forUserId: Int?,
        @SerializedName("defaultProfileImage") val defaultProfileImage: String?,
        @SerializedName("productVariant") val productVariant: ProductVariant?,
        @SerializedName("localizedDisplayPriceCents") val localizedDisplayPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("image") val image: String?,
    ) {
        // One picture of the listed item. createdAt is parsed as a Date, and pictureType is read
        // through the shared ProductImageType enum.
        data class ProductImage(
            @SerializedName("url") val url: String?,
            @SerializedName("createdAt") val createdAt: Date?,
            @SerializedName("pictureType") val pictureType: ProductImageType?,
        ) {
            enum class Type {
                @SerializedName("ShoeTemplate") TEMPLATE,
                @SerializedName("ShoeOuter") OUTER,
                @SerializedName("ShoeInner") INNER,
                @SerializedName("ShoeTop") TOP,
                @SerializedName("ShoeBack") BACK,
                @SerializedName("ShoeSole") SOLE,
                @SerializedName("ShoeTag") TAG,
                @SerializedName("ShoeBox") BOX,
                @SerializedName("ShoeExtra1") EXTRA1,
                @SerializedName("ShoeExtra2") EXTRA2,
                @SerializedName("ShoeExtra3") EXTRA3,
            }
        }

        // The catalog template the listed item belongs to. gender and category are lists, so one
        // template can hold several values, while singleGender is a separate plain string.
        // sizeRange holds Float sizes, and sizeOptions reuses WantResponse.SizeOption, so a change
        // to that type also changes parsing here. The counts and the userWant and userOwn flags
        // are nullable like everything else, so an omitted count is null rather than 0.
        data class ProductTemplate(
            @SerializedName("id") val id: Int?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("sku") val sku: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("details") val details: String?,
            @SerializedName("specialType") val specialType: SpecialType?,
            @SerializedName("gender") val gender: List<Gender>?,
            @SerializedName("sizeRange") val sizeRange: List<Float>?,
            @SerializedName("sizeType") val sizeType: String?,
            @SerializedName("sizeUnit") val sizeUnit: String?,
            @SerializedName("minimumOfferCents") val minimumOfferCents: Int?,
            @SerializedName("maximumOfferCents") val maximumOfferCents: Int?,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
            @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int?,
            @SerializedName("usedLowestPriceCents") val usedLowestPriceCents: Int?,
            @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int?,
            @SerializedName("releaseDate") val releaseDate: Date?,
            @SerializedName("color") val color: String?,
            @SerializedName("silhouette") val silhouette: String?,
            @SerializedName("designer") val designer: String?,
            @SerializedName("midsole") val midsole: String?,
            @SerializedName("upperMaterial") val upperMaterial: String?,
            @SerializedName("brandName") val brandName: String?,
            @SerializedName("sizeBrand") val sizeBrand: String?,
            @SerializedName("nickname") val nickname: String?,
            @SerializedName("category") val category: List<String>?,
            @SerializedName("usedForSaleCount") val usedForSaleCount: Int?,
            @SerializedName("sellingCount") val sellingCount: Int?,
            @SerializedName("micropostsCount") val micropostsCount: Int?,
            @SerializedName("singleGender") val singleGender: String?,
            @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
            @SerializedName("userWant") val userWant: Boolean?,
            @SerializedName("userOwn") val userOwn: Boolean?,
            @SerializedName("productTemplateExternalPictures") val productTemplateExternalPictures: List<ProductTemplateExternalPicture>?,
            @SerializedName("productCategory") val productCategory: ProductCategory?,
            @SerializedName("productType") val productType: ProductType?,
            @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>?,
            @SerializedName("isResellable") val isResellable: Boolean?,
            @SerializedName("isFashionProduct") val isFashionProduct: Boolean?,
            @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean?,
        ) {
            // An image hosted outside the catalog, with its source and attribution links kept
            // beside the picture URLs. aspect is a Double and order is an Int. Nothing in this
            // class sorts the pictures, so a reader that needs them in sequence must sort by order
            // itself and decide where a null order goes.
            data class ProductTemplateExternalPicture(
                @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
                @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
                @SerializedName("sourceUrl") val sourceUrl: String?,
                @SerializedName("attributionUrl") val attributionUrl: String?,
                @SerializedName("aspect") val aspect: Double?,
                @SerializedName("order") val order: Int?,
            )

            // Unlike its siblings, both properties have non-null Kotlin types. When Gson builds an
            // object through its reflective path without a no-argument constructor, it skips the
            // constructor's null checks. A missing presentation can then still be null at runtime,
            // and a missing value reads as 0.0f.
            data class ProductTemplateSizeOption(
                @SerializedName("presentation") val presentation: String,
                @SerializedName("value") val value: Float,
            )
        }

        // The account that listed the item, cut down to identity fields and three counters. slug,
        // username and name are separate strings, so code that builds links and code that shows
        // text should pick the right one.
        data class User(
            @SerializedName("id") val id: Int?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("username") val username: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("ownCount") val ownCount: Int?,
            @SerializedName("wantCount") val wantCount: Int?,
            @SerializedName("sellingCount") val sellingCount: Int?,
        )
    }

    // A single tax question with its answer. The order holds at most one of these, not a list, and
    // either string may be null.
    data class TaxInfoQa(
        @SerializedName("question") val question: String?,
        @SerializedName("answer") val answer: String?,
    )

    // One shipping speed, offered through the order's shippingServiceLevelOptions list next to the
    // plain shippingServiceLevel string. id, name, priceCents and available are declared non-null,
    // yet through Gson's reflective creation a missing key can still leave id or name null,
    // priceCents at 0 and available false. Beside priceCents there is a split into
    // shippingPriceCents and shippingAdditionalCents, each with a localized twin.
    // deliveryDays-style text is instead carried in estimation and in the provider estimates.
    data class ShippingServiceLevelOption(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("estimation") val estimation: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("priceCents") val priceCents: Int,
        @SerializedName("available") val available: Boolean,
        @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("key") val key: String?,
        @SerializedName("shippingAdditionalCents") val shippingAdditionalCents: Int?,
        @SerializedName("shippingPriceCents") val shippingPriceCents: Int?,
        @SerializedName("localizedShippingAdditionalCents") val localizedShippingAdditionalCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedShippingPriceCents") val localizedShippingPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("providerEstimates") val providerEstimates: List<ProviderEstimate?>?,
    ) {
        /**
         * One provider's quote for this shipping option. It is a plain class rather than a data
         * class, so two estimates with equal values are not equal under == and get no copy or
         * field-listing toString. The list that holds them allows null entries, so callers should
         * filter out nulls before reading providerName or amount. deliveryDays is a String, not a
         * number, so it cannot be used in arithmetic without parsing.
         */
        class ProviderEstimate(
            @SerializedName("providerName") val providerName: String?,
            @SerializedName("amount") val amount: Int?,
            @SerializedName("currency") val currency: String?,
            @SerializedName("deliveryDays") val deliveryDays: String?,
        )
    }
}
