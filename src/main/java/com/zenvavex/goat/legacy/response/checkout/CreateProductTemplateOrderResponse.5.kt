package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.nortevan.address.Address2
import com.google.gson.annotations.SerializedName

class CreateProductTemplateOrderResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("priceCents")
    val priceCents: Int?,

    @SerializedName("paymentType")
    val paymentType: String?,

    @SerializedName("localizedPriceCents")
    val localizedPriceCents: LocalizedCurrencyResponse?) {

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson uses it,
     * and keys absent from the JSON keep those null defaults. Adding a parameter without a default
     * removes that constructor.
     */
    data class Action(

        @SerializedName("buttonTitle")
        val buttonTitle: String? = null,

        @SerializedName("buttonAction")
        val buttonAction: String? = null,

        @SerializedName("buttonType")
        val buttonType: String? = null,

        @SerializedName("confirmTitle")
        val confirmTitle: String? = null,

        @SerializedName("confirmMessage")
        val confirmMessage: String? = null,

        @SerializedName("carrier")
        val carrier: String? = null,

        @SerializedName("interstitialTitle")
        val interstitialTitle: String? = null,

        @SerializedName("interstitialMessage")
        val interstitialMessage: String? = null,

        @SerializedName("interstitialData")
        val interstitialData: InterstitialData? = null) {

        /**
         * This needs a default for address so that Action keeps its no-arg constructor path. The
         * nested object is parsed the same way.
         */
        data class InterstitialData(

            @SerializedName("address")
            val address: Address2? = null)
    }

    /**
     * No parameter has a default, so there is no no-arg constructor. Gson then builds the object
     * without running the constructor, and any key missing from the JSON stays null.
     */
    data class BillingInfo(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("last4Digits")
        val last4Digits: String?,

        @SerializedName("cardBrand")
        val cardBrand: String?,

        @SerializedName("paymentType")
        val paymentType: String?,

        @SerializedName("billingAddressId")
        val billingAddressId: Int?,

        @SerializedName("email")
        val email: String?)

    /**
     * The fields are private and the class declares no accessors, so code outside it cannot read
     * them. Only Gson reflection fills them. A string not matching any constant of an enum field
     * such as saleStatus or gradeLevel makes Gson set that field to null instead of failing.
     */
    class Product(

        @SerializedName("id")
        private val id: Int?,

        @SerializedName("slug")
        private val slug: String?,

        @SerializedName("createdAt")
        private val createdAt: String?,

        @SerializedName("priceCents")
        private val priceCents: Int?,

        @SerializedName("size")
        private val size: Float?,

        @SerializedName("condition")
        private val condition: Int?,

        @SerializedName("shoeCondition")
        private val shoeCondition: ShoeCondition?,

        @SerializedName("boxCondition")
        private val boxCondition: BoxCondition?,

        @SerializedName("hasTears")
        private val hasTears: Boolean?,

        @SerializedName("hasOdor")
        private val hasOdor: Boolean?,

        @SerializedName("hasDiscoloration")
        private val hasDiscoloration: Boolean?,

        @SerializedName("hasDefects")
        private val hasDefects: Boolean?,

        @SerializedName("hasMissingInsoles")
        private val hasMissingInsoles: Boolean?,

        @SerializedName("hasScuffs")
        private val hasScuffs: Boolean?,

        @SerializedName("note")
        private val note: String?,

        @SerializedName("quantity")
        private val quantity: Int?,

        @SerializedName("messageRead")
        private val messageRead: Boolean?,

        @SerializedName("saleStatus")
        private val saleStatus: SaleStatus?,

        @SerializedName("status")
        private val status: String?,

        @SerializedName("consigned")
        private val consigned: Boolean?,

        @SerializedName("mainPictureUrl")
        private val mainPictureUrl: String?,

        @SerializedName("shareUrl")
        private val shareUrl: String?,

        @SerializedName("shortUrl")
        private val shortUrl: String?,

        @SerializedName("productImages")
        private val productImages: List<ProductImage>?,

        @SerializedName("lowestPriceCents")
        private val lowestPriceCents: Int?,

        @SerializedName("previousLowestPriceCents")
        private val previousLowestPriceCents: Int?,

        @SerializedName("highestOfferCents")
        private val highestOfferCents: Int?,

        @SerializedName("previousHighestOfferCents")
        private val previousHighestOfferCents: Int?,

        @SerializedName("lastSoldPriceCents")
        private val lastSoldPriceCents: Int?,

        @SerializedName("previousSoldPriceCents")
        private val previousSoldPriceCents: Int?,

        @SerializedName("productTemplate")
        private val productTemplate: ProductTemplate?,

        @SerializedName("instantShippable")
        private val instantShippable: Boolean?,

        @SerializedName("isFungible")
        private val isFungible: Boolean?,

        @SerializedName("user")
        private val user: User?,

        @SerializedName("gradeLevel")
        private val gradeLevel: GradeLevel?,

        @SerializedName("isGoatClean")
        private val isGoatClean: Boolean?,

        @SerializedName("localizedPriceCents")
        private val localizedPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLowestPriceCents")
        private val localizedLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousLowestPriceCents")
        private val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedHighestOfferCents")
        private val localizedHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousHighestOfferCents")
        private val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedProductHighestOfferCents")
        private val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedLastSoldPriceCents")
        private val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,

        @SerializedName("localizedPreviousSoldPriceCents")
        private val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?)
}
