/*
 * Holds one checkout order as an immutable value: identifiers, product and size details, shipping
 * choices, raw cent amounts beside their localized currency entities, payment, promo and auction
 * fields. Getters at the bottom derive more on every read. The payment-type flags compare
 * paymentType against fixed strings. Two getters turn grade, condition, special type and box
 * condition into resource ids from CheckoutResourceIds. Nothing here is cached; a changed order
 * comes from the data class copy.
 */
package com.zenvavex.goat.checkout.model

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.models.order.UsableGiftCard
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.repo.commons.model.AfterpayTokenEntity
import com.zenvavex.goat.repo.commons.model.LocalizedCreditsToUseCentsEntity
import com.zenvavex.goat.repo.commons.model.TaxInfoQaEntity

import java.util.Date

/**
 * Only orderNumber, shippingMethod, finalPriceCents, productCategory, productType and
 * productSizeString lack defaults and must be passed; productSizeString may still be null. Because
 * this is a data class, equality and hashCode cover every constructor field. Some defaults are
 * true rather than false: finalSale, isLowestPrice and shippingAddressInRegion. giftCards is
 * nullable but defaults to an empty list, so callers may see either an empty list or null.
 */
data class CheckoutOrder(
    val orderNumber: String,
    val alternateOrderPriceCents: Int? = null,
    val productId: Int? = null,
    val wantId: Int? = null,
    val sku: String? = null,
    val userId: Int? = null,
    val isOffer: Boolean? = null,
    val sneakerSize: Float? = null,
    val sneakerUnit: String? = null,
    val sneakerGender: String? = null,
    val sneakerBrand: String? = null,
    val gradeLevel: GradeLevel? = null,
    val shoeCondition: ShoeCondition? = null,
    val isNewWithDefects: Boolean = false,
    val specialType: SpecialType? = null,
    val boxCondition: BoxCondition? = null,
    val addressId: Int? = null,
    val billingInfoId: Int? = null,
    val shippingMethod: ShippingSelection,
    val shippingMethods: List<ShippingMethod>? = null,
    val shippingServiceDisclaimer: String? = null,
    val sizingOptions: List<WantResponse.SizeOption>? = null,
    val orderItemUrl: String? = null,
    val orderItemName: String? = null,
    val creditCents: Int = 0,
    val creditsToUseCents: Int? = null,
    val finalPriceCents: Int,
    val finalPrice: String? = null,
    val shippingCents: Int = 0,
    val verificationFeeCents: Int? = null,
    val verificationNeeded: Boolean = false,
    val priceCents: Int = 0,
    val finalSale: Boolean = true,
    val isLowestPrice: Boolean = true,
    val isInstantShip: Boolean = false,
    val isShipWithGoatStorage: Boolean = false,
    val isAfterpayEligible: Boolean = false,
    val isRaffleProduct: Boolean = false,
    val autoOpenCvvDialog: Boolean = false,
    val afterpayInstallmentCents: Int? = null,
    val taxCents: Int? = null,
    val promoCodeValueCents: Long? = null,
    val internationalCheckoutNote: String? = null,
    val taxInfoQaEntity: TaxInfoQaEntity? = null,
    val paymentType: String? = null,
    val localizedAlternateOrderPriceCents: LocalizedCurrencyEntity? = null,
    val localizedShippingCents: LocalizedCurrencyEntity? = null,
    val localizedCreditCents: LocalizedCurrencyEntity? = null,
    val localizedCreditsToUseCents: LocalizedCreditsToUseCentsEntity? = null,
    val localizedCreditsUsedCents: LocalizedCurrencyEntity? = null,
    val localizedSellerAmountMadeCents: LocalizedCurrencyEntity? = null,
    val localizedPriceCents: LocalizedCurrencyEntity? = null,
    val localizedFinalPriceCents: LocalizedCurrencyEntity? = null,
    val localizedTaxCents: LocalizedCurrencyEntity? = null,
    val localizedProcessingFeeCents: LocalizedCurrencyEntity? = null,
    val localizedAvailableCreditCents: LocalizedCurrencyEntity? = null,
    val localizedPromoCodeValueCents: LocalizedCurrencyEntity? = null,
    val afterpayTokenEntity: AfterpayTokenEntity? = null,
    val selectedPromoCodeId: Int? = null,
    val productCategory: ProductCategory,
    val productType: ProductType,
    val productSizeString: String?,
    val productSizeUnit: String? = null,
    val productSizeGender: String? = null,

    val productBrandName: String? = null,
    val localizedVatCents: LocalizedCurrencyEntity? = null,
    val localizedDutyCents: LocalizedCurrencyEntity? = null,
    val vatCents: Long? = null,
    val dutyCents: Long? = null,

    val localizedListPriceCents: LocalizedCurrencyEntity? = null,
    val localizedInstantShipMarkupFeeCents: LocalizedCurrencyEntity? = null,
    val instantShipMarkupFeePercentage: Float? = null,
    val localizedSurchargeFeeCents: LocalizedCurrencyEntity? = null,
    val surchargeFeeCents: Long? = null,

    val productTemplateId: Int? = null,
    val productTemplateSlug: String? = null,
    val isInstantShippable: Boolean = false,

    val isFashionProduct: Boolean = false,
    val payPalEmail: String = "",

    val priceBreakdownType: String? = null,
    val shippingAddressInRegion: Boolean = true,
    val landedCostChanged: Boolean = false,
    val forAuction: Boolean = false,
    val auctionEndTime: Date? = null,
    val giftCards: List<UsableGiftCard>? = emptyList()
) {
    // Matching is exact and case-sensitive, so "Affirm" gives false. A null paymentType makes this
    // flag and its siblings false.
    val isAffirm: Boolean
        get() = paymentType == "affirm"

    val isAfterpay: Boolean
        get() = paymentType == "afterpay"

    val isAlipay: Boolean
        get() = paymentType == "alipay"

    val isKlarna: Boolean
        get() = paymentType == "klarna"

    // The value must be "payPal" with a capital P in the middle; "paypal" gives false.
    val isPayPal: Boolean
        get() = paymentType == "payPal"
    // True when paymentType matches one of these four strings. A null or unrecognised paymentType
    // yields false.
    val isAlternativePayment: Boolean
        get() = isPayPal || isAffirm || isAlipay || isAfterpay

    // Only null counts as absent, so a wantId of 0 still gives true.
    val hasWantId: Boolean
        get() = wantId != null

    // A grade level takes precedence; otherwise new items are resolved by defects and special type.
    val conditionStringRes: Int
        get() {
            // A non-null grade returns at once, so shoeCondition, isNewWithDefects and specialType
            // are never read for graded items.
            gradeLevel?.let {
                // This is a when expression with no else branch, so it must cover every GradeLevel
                // constant. Adding a constant to the enum stops compilation until a branch is
                // added here.
                return when (it) {
                    GradeLevel.NOT_GRADED -> CheckoutResourceIds.GRADE_NOT_GRADED
                    GradeLevel.POOR -> CheckoutResourceIds.GRADE_POOR
                    GradeLevel.GOOD -> CheckoutResourceIds.GRADE_GOOD
                    GradeLevel.VERY_GOOD -> CheckoutResourceIds.GRADE_VERY_GOOD
                    GradeLevel.EXCELLENT -> CheckoutResourceIds.GRADE_EXCELLENT
                    GradeLevel.LIKE_NEW -> CheckoutResourceIds.GRADE_LIKE_NEW
                }
            }

            // Defects are checked before special type. For example, NEW with isNewWithDefects true
            // and specialType VINTAGE gives NEW_WITH_DEFECTS, not SPECIAL_TYPE_VINTAGE.
            if (shoeCondition == ShoeCondition.NEW) {
                return if (isNewWithDefects) {
                    CheckoutResourceIds.NEW_WITH_DEFECTS
                } else when (specialType) {
                    // A null specialType, or any constant not listed here, falls to the else
                    // branch and gives CONDITION_NEW.
                    SpecialType.ID -> CheckoutResourceIds.SPECIAL_TYPE_ID
                    SpecialType.SAMPLE -> CheckoutResourceIds.SPECIAL_TYPE_SAMPLE
                    SpecialType.CUSTOM -> CheckoutResourceIds.SPECIAL_TYPE_CUSTOM
                    SpecialType.VINTAGE -> CheckoutResourceIds.SPECIAL_TYPE_VINTAGE
                    else -> CheckoutResourceIds.CONDITION_NEW
                }
            }

            // Reached when there is no grade and the condition is anything other than NEW,
            // including a null shoeCondition.
            return CheckoutResourceIds.CONDITION_USED
        }

    // A null boxCondition, or any constant other than the three listed, maps to
    // BOX_CONDITION_OTHER. So this getter always returns an id, even when no box condition was
    // sent.
    val boxConditionStringRes: Int
        get() = when (boxCondition) {
            BoxCondition.GOOD -> CheckoutResourceIds.BOX_GOOD
            BoxCondition.MISSING_LID -> CheckoutResourceIds.BOX_MISSING_LID
            BoxCondition.BADLY_DAMAGED -> CheckoutResourceIds.BOX_BADLY_DAMAGED
            else -> CheckoutResourceIds.BOX_CONDITION_OTHER
        }
}
