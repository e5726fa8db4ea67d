package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.nortevan.address.Address2
import com.google.gson.annotations.SerializedName
import java.util.Date

// CreateOrderResponse, the checkout order payload. This part holds the order's primary fields,
// its price and tax fields, and the nested BillingInfo and Product types.
// Members used here but declared in other parts of the class:
//   private val surchargeFeeCents: Long?
//   private val priceBreakdownType: String?
//   private val shippingAddressInRegion: Boolean?
//   private val landedCostChanged: Boolean?
//   private val giftCards: List<UsableGiftCardResponse>?
//   class ProductImage
//   class ProductTemplate
//   class User
//   class ShippingServiceLevelOption
//   class TaxInfoQa
data class CreateOrderResponse(
	@SerializedName("id") val id: Int?,
	@SerializedName("productId") val productId: Int?,
	@SerializedName("wantId") val wantId: Int?,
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
	@SerializedName("shippingServiceLevel") val shippingServiceLevel: String?,
	@SerializedName("isAfterpayEligible") val isAfterpayEligible: Boolean?,
	@SerializedName("verificationNeeded") val verificationNeeded: Boolean? = null,
	@SerializedName("afterpayInstallmentCents") val afterpayInstallmentCents: Int?,
	@SerializedName("shippingServiceLevelOptions") val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,
	@SerializedName("shippingServiceDisclaimer") val shippingServiceDisclaimer: String? = null,
	@SerializedName("priceCents") val priceCents: Int?,
	@SerializedName("sellerAmountMadeCents") val sellerAmountMadeCents: Int?,
	@SerializedName("progressSequence") val progressSequence: String?,
	@SerializedName("creditCents") val creditCents: Int?,
	@SerializedName("creditsToUseCents") val creditsToUseCents: Int?,
	@SerializedName("finalPriceCents") val finalPriceCents: Int?,
	@SerializedName("endState") val endState: Boolean?,
	@SerializedName("product") val product: Product?,
	@SerializedName("sellerTitle") val sellerTitle: String?,
	@SerializedName("sellerDescription") val sellerDescription: String?,
	@SerializedName("sellerActions") val sellerActions: List<Any>?,
	@SerializedName("buyerTitle") val buyerTitle: String?,
	@SerializedName("buyerDescription") val buyerDescription: String?,
	@SerializedName("buyerActions") val buyerActions: List<Any>?,
	@SerializedName("billingInfos") val billingInfos: List<BillingInfo>?,
	@SerializedName("addresses") val addresses: List<Address2>?,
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
	@SerializedName("localizedSurchargeFeeCents") val localizedSurchargeFee: LocalizedCurrencyResponse?

) {

	// Gson fills these fields by reflection, often without running this constructor, so any of
	// them can be null even when the JSON omits only some keys. Because BillingInfo is a data
	// class, two entries with the same seven values are equal and hash alike, which matters when
	// they are compared or put in sets. last4Digits is a String rather than a number, so leading
	// zeros survive; for example, "0042" stays four characters instead of becoming 42.
	data class BillingInfo(
		@SerializedName("id") val id: Int?,
		@SerializedName("name") val name: String?,
		@SerializedName("last4Digits") val last4Digits: String?,
		@SerializedName("cardBrand") val cardBrand: String?,
		@SerializedName("paymentType") val paymentType: String?,
		@SerializedName("billingAddressId") val billingAddressId: Int?,
		@SerializedName("email") val email: String?
	)

	// Product is not a data class, so equals and hashCode fall back to identity, and two Products
	// decoded from the same JSON are not equal. Every property is private, but Gson still writes
	// the values through reflection, whatever their visibility. If an enum field such as
	// shoeCondition, boxCondition, gradeLevel or saleStatus gets a string that matches no
	// constant, Gson leaves it null instead of failing, so an absent value and an unrecognised one
	// look the same here. createdAt is a raw String, while the outer updatedAt is a Date, so
	// createdAt never goes through Gson's date parsing. Price fields are Int cents, so the largest
	// value they can hold is 2,147,483,647 cents, which is 21,474,836.47 in major units. size is a
	// Float, so half sizes such as 10.5 fit without rounding.
	class Product(
		@SerializedName("id") private val id: Int?,
		@SerializedName("slug") private val slug: String?,
		@SerializedName("createdAt") private val createdAt: String?,
		@SerializedName("priceCents") private val priceCents: Int?,
		@SerializedName("size") private val size: Float?,
		@SerializedName("condition") private val condition: Int?,
		@SerializedName("shoeCondition") private val shoeCondition: ShoeCondition?,
		@SerializedName("boxCondition") private val boxCondition: BoxCondition?,
		@SerializedName("hasTears") private val hasTears: Boolean?,
		@SerializedName("hasOdor") private val hasOdor: Boolean?,
		@SerializedName("hasDiscoloration") private val hasDiscoloration: Boolean?,
		@SerializedName("hasDefects") private val hasDefects: Boolean?,
		@SerializedName("hasMissingInsoles") private val hasMissingInsoles: Boolean?,
		@SerializedName("hasScuffs") private val hasScuffs: Boolean?,
		@SerializedName("missingItems") private val missingItems: String?,
		@SerializedName("quantity") private val quantity: Int?,
		@SerializedName("messageRead") private val messageRead: Boolean?,
		@SerializedName("gradeLevel") private val gradeLevel: GradeLevel?,
		@SerializedName("saleStatus") private val saleStatus: SaleStatus?,
		@SerializedName("status") private val status: String?,
		@SerializedName("consigned") private val consigned: Boolean?,
		@SerializedName("mainPictureUrl") private val mainPictureUrl: String?,
		@SerializedName("outerPictureUrl") private val outerPictureUrl: String?,
		@SerializedName("innerPictureUrl") private val innerPictureUrl: String?,
		@SerializedName("solePictureUrl") private val solePictureUrl: String?,
		@SerializedName("topPictureUrl") private val topPictureUrl: String?,
		@SerializedName("backPictureUrl") private val backPictureUrl: String?,
		@SerializedName("shoeTagPictureUrl") private val shoeTagPictureUrl: String?,
		@SerializedName("shoeBoxPictureUrl") private val shoeBoxPictureUrl: String?,
		@SerializedName("thumbOuterPictureUrl") private val thumbOuterPictureUrl: String?,
		@SerializedName("shareUrl") private val shareUrl: String?,
		@SerializedName("shortUrl") private val shortUrl: String?,
		@SerializedName("productImages") private val productImages: List<ProductImage>?,
		@SerializedName("lowestPriceCents") private val lowestPriceCents: Int?,
		@SerializedName("previousLowestPriceCents") private val previousLowestPriceCents: Int?,
		@SerializedName("highestOfferCents") private val highestOfferCents: Int?,
		@SerializedName("previousHighestOfferCents") private val previousHighestOfferCents: Int?,
		@SerializedName("lastSoldPriceCents") private val lastSoldPriceCents: Int?,
		@SerializedName("previousSoldPriceCents") private val previousSoldPriceCents: Int?,
		@SerializedName("productTemplate") private val productTemplate: ProductTemplate?,
		@SerializedName("instantShippable") private val instantShippable: Boolean?,
		@SerializedName("isFungible") private val isFungible: Boolean?,
		@SerializedName("user") private val user: User?
	)

}
