package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCreditsToUseCentsResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.util.Date

class CreateOrderResponse(
  @SerializedName("id") private val id: Int?,
  @SerializedName("productId") private val productId: Int?,
  @SerializedName("wantId") private val wantId: Int?,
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
  @SerializedName("shippingServiceLevel") private val shippingServiceLevel: String?,
  @SerializedName("isAfterpayEligible") val isAfterpayEligible: Boolean?,
  @SerializedName("verificationNeeded") private val verificationNeeded: Boolean?,
  @SerializedName("afterpayInstallmentCents") private val afterpayInstallmentCents: Int?,
  @SerializedName("shippingServiceLevelOptions") private val shippingServiceLevelOptions: List<ShippingServiceLevelOption>?,
  @SerializedName("shippingServiceDisclaimer") private val shippingServiceDisclaimer: String?,
  @SerializedName("priceCents") private val priceCents: Int?,
  @SerializedName("sellerAmountMadeCents") private val sellerAmountMadeCents: Int?,
  @SerializedName("progressSequence") private val progressSequence: String?,
  @SerializedName("creditCents") private val creditCents: Int?,
  @SerializedName("creditsToUseCents") private val creditsToUseCents: Int?,
  @SerializedName("finalPriceCents") private val finalPriceCents: Int?,
  @SerializedName("endState") private val endState: Boolean?,
  @SerializedName("product") private val product: Product?,
  @SerializedName("sellerTitle") private val sellerTitle: String?,
  @SerializedName("sellerDescription") private val sellerDescription: String?,
  @SerializedName("sellerActions") private val sellerActions: List<Any>?,
  @SerializedName("buyerTitle") private val buyerTitle: String?,
  @SerializedName("buyerDescription") private val buyerDescription: String?,
  @SerializedName("buyerActions") private val buyerActions: List<Any>?,
  @SerializedName("billingInfos") private val billingInfos: List<BillingInfo>?,
  @SerializedName("addresses") private val addresses: List<Address>?,
  @SerializedName("paymentType") private val paymentType: String?,
  @SerializedName("finalSale") private val finalSale: Boolean?,
  @SerializedName("autoConsign") private val autoConsign: Boolean?,
  @SerializedName("taxCents") private val taxCents: Int?,
  @SerializedName("internationalCheckoutNote") private val internationalCheckoutNote: String?,
  @SerializedName("taxInfoQa") private val taxInfoQa: TaxInfoQa?,
  @SerializedName("localizedAlternateOrderPriceCents")
  private val localizedAlternateOrderPriceCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedShippingCents")
  private val localizedShippingCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedCreditCents")
  private val localizedCreditCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedCreditsToUseCents")
  private val localizedCreditsToUseCents: LocalizedCreditsToUseCentsResponse?,
  @SerializedName("localizedCreditsUsedCents")
  private val localizedCreditsUsedCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedSellerAmountMadeCents")
  private val localizedSellerAmountMadeCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedPriceCents")
  private val localizedPriceCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedFinalPriceCents")
  private val localizedFinalPriceCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedTaxCents")
  private val localizedTaxCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedProcessingFeeCents")
  private val localizedProcessingFeeCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedAvailableCreditCents")
  private val localizedAvailableCreditCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedPromoCodeValueCents")
  private val localizedPromoCodeValueCents: LocalizedCurrencyResponse?,
  @SerializedName("promoCodeValueCents") private val promoCodeValueCents: Long?,
  @SerializedName("promoCodeLedgerId") private val selectedPromoCodeId: Int?,
  @SerializedName("localizedVatCents") private val localizedVatCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedDutyCents") private val localizedDutyCents: LocalizedCurrencyResponse?,
  @SerializedName("vatCents") private val vatCents: Long?,
  @SerializedName("dutyCents") private val dutyCents: Long?,
  @SerializedName("localizedListPriceCents") private val localizedListPriceCents: LocalizedCurrencyResponse?,
  @SerializedName("localizedInstantShipMarkupFeeCents") private val localizedInstantShipMarkupFeeCents: LocalizedCurrencyResponse?,
  @SerializedName("instantShipMarkupFeePercentage") private val instantShipMarkupFeePercentage: Float?,
  @SerializedName("localizedSurchargeFeeCents") private val localizedSurchargeFee: LocalizedCurrencyResponse?
) {

  // Combines each field with the usual multiply-by-31 scheme, so the result depends on field
  // order. Reordering these lines changes every hash. A new field should be appended as one more
  // line. Int overflow wraps silently, which is expected here.
  override fun hashCode(): Int {
    // A null field adds 0. With id = 1 and productId = null, the first two steps give 1, then 31 *
    // 1 + 0 = 31.
    var result = id?.hashCode() ?: 0
    result = 31 * result + (productId?.hashCode() ?: 0)
    result = 31 * result + (wantId?.hashCode() ?: 0)
    result = 31 * result + (number?.hashCode() ?: 0)
    result = 31 * result + (shippingCents?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    // Date hashes its millisecond time value, so two timestamps one millisecond apart hash
    // differently.
    result = 31 * result + (updatedAt?.hashCode() ?: 0)
    result = 31 * result + (addVerification?.hashCode() ?: 0)
    result = 31 * result + (verificationFeeCents?.hashCode() ?: 0)
    result = 31 * result + (additionalTaxCents?.hashCode() ?: 0)
    result = 31 * result + (userId?.hashCode() ?: 0)
    result = 31 * result + (addressId?.hashCode() ?: 0)
    result = 31 * result + (billingInfoId?.hashCode() ?: 0)
    result = 31 * result + (shippingServiceLevel?.hashCode() ?: 0)
    result = 31 * result + (isAfterpayEligible?.hashCode() ?: 0)
    result = 31 * result + (verificationNeeded?.hashCode() ?: 0)
    result = 31 * result + (afterpayInstallmentCents?.hashCode() ?: 0)
    // List hashes are built from their elements in order. Two lists with the same items in a
    // different order usually give different hashes.
    result = 31 * result + (shippingServiceLevelOptions?.hashCode() ?: 0)
    result = 31 * result + (shippingServiceDisclaimer?.hashCode() ?: 0)
    result = 31 * result + (priceCents?.hashCode() ?: 0)
    result = 31 * result + (sellerAmountMadeCents?.hashCode() ?: 0)
    result = 31 * result + (progressSequence?.hashCode() ?: 0)
    result = 31 * result + (creditCents?.hashCode() ?: 0)
    result = 31 * result + (creditsToUseCents?.hashCode() ?: 0)
    result = 31 * result + (finalPriceCents?.hashCode() ?: 0)
    result = 31 * result + (endState?.hashCode() ?: 0)
    result = 31 * result + (product?.hashCode() ?: 0)
    result = 31 * result + (sellerTitle?.hashCode() ?: 0)
    result = 31 * result + (sellerDescription?.hashCode() ?: 0)
    // With List<Any>, Gson turns JSON objects into maps and JSON numbers into Double. The hash
    // therefore follows those types, so 1 and 1.0 in the JSON hash alike.
    result = 31 * result + (sellerActions?.hashCode() ?: 0)
    result = 31 * result + (buyerTitle?.hashCode() ?: 0)
    result = 31 * result + (buyerDescription?.hashCode() ?: 0)
    result = 31 * result + (buyerActions?.hashCode() ?: 0)
    result = 31 * result + (billingInfos?.hashCode() ?: 0)
    result = 31 * result + (addresses?.hashCode() ?: 0)
    result = 31 * result + (paymentType?.hashCode() ?: 0)
    result = 31 * result + (finalSale?.hashCode() ?: 0)
    result = 31 * result + (autoConsign?.hashCode() ?: 0)
    result = 31 * result + (taxCents?.hashCode() ?: 0)
    result = 31 * result + (internationalCheckoutNote?.hashCode() ?: 0)
    result = 31 * result + (taxInfoQa?.hashCode() ?: 0)
    result = 31 * result + (localizedAlternateOrderPriceCents?.hashCode() ?: 0)
    result = 31 * result + (localizedShippingCents?.hashCode() ?: 0)
    result = 31 * result + (localizedCreditCents?.hashCode() ?: 0)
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
    result = 31 * result + (selectedPromoCodeId?.hashCode() ?: 0)
    result = 31 * result + (localizedVatCents?.hashCode() ?: 0)
    result = 31 * result + (localizedDutyCents?.hashCode() ?: 0)
    result = 31 * result + (vatCents?.hashCode() ?: 0)
    result = 31 * result + (dutyCents?.hashCode() ?: 0)

    result = 31 * result + (localizedListPriceCents?.hashCode() ?: 0)
    result = 31 * result + (localizedInstantShipMarkupFeeCents?.hashCode() ?: 0)
    // A Float hashes its raw bits, so 0.0f and -0.0f give different results even though they
    // compare equal with ==.
    result = 31 * result + (instantShipMarkupFeePercentage?.hashCode() ?: 0)
    result = 31 * result + (localizedSurchargeFee?.hashCode() ?: 0)
    result = 31 * result + (surchargeFeeCents?.hashCode() ?: 0)
    result = 31 * result + (priceBreakdownType?.hashCode() ?: 0)
    result = 31 * result + (shippingAddressInRegion?.hashCode() ?: 0)
    result = 31 * result + (landedCostChanged?.hashCode() ?: 0)
    result = 31 * result + (giftCards?.hashCode() ?: 0)
    return result
  }

}
