/*
 * Holds one order's full state as a single immutable value: identifiers, money amounts, shipping
 * and tracking details, buyer and seller text and actions, the product, and many flags. Many
 * amounts appear twice, once as plain integer cents and once as a LocalizedCurrencyEntity
 * counterpart. The class has no logic of its own. It is built with one constructor call and read
 * field by field, and a changed order is made with the generated copy.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.legacy.models.order.UsableGiftCard
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import java.util.Date

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor parameter, lists
 * and dates included. copy is shallow, so the mutable Date values and the lists are shared between
 * an order and its copies. Only orderNumber, shippingCents, priceCents, finalPriceCents,
 * lowestPrice, the Boolean flags, productCategory and productType are non-null; callers must
 * handle null for everything else. Cents types are mixed: promoCodeValueCents, vatCents, dutyCents
 * and surchargeFeeCents are Long while the others are Int. Adding the two widens the result, so
 * priceCents 12000 plus vatCents 2400L gives the Long 14400, and such a sum needs a Long target.
 */
data class OrderEntity(
    val id: Int?,
    val orderNumber: String,
    val transactionId: String?,
    val sku: String?,
    val status: String?,
    val userId: Int?,
    val wantId: Int?,
    val shippingCents: Int,
    val creditCents: Int?,
    val creditsToUseCents: Int?,
    val priceCents: Int,
    val finalPriceCents: Int,
    val sellerAmountMadeCents: Int?,
    val verificationFeeCents: Int?,
    val billingInfoId: Int?,
    val shippingServiceLevel: ShippingSelection?,
    val shippingServiceLevelOptions: List<ShippingServiceLevel>?,
    val shippingServiceDisclaimer: String?,
    val productTemplateSlug: String?,
    val isInstantShip: Boolean,
    val isInstantShippable: Boolean,
    val isGoatStorage: Boolean,
    val lowestPrice: Int,
    val addressId: Int?,
    val productId: Int?,
    val addVerification: Boolean,
    val numInProgress: Boolean,
    val buyerTitle: String?,
    val buyerDescription: String?,
    val trackingToBuyerCode: String?,
    val trackingToBuyerCodeUrl: String?,
    val sellerTitle: String?,
    val sellerDescription: String?,
    val trackingToGoatCode: String?,
    val trackingToGoatCodeUrl: String?,
    val purchasedAt: Date?,
    val updatedAt: Date?,
    val buyerActions: List<ActionEntity>?,
    val sellerActions: List<ActionEntity>?,
    val product: ProductEntity?,
    val progressSequence: String?,
    val carrierToGoat: String?,
    val carrierToBuyer: String?,
    val paymentType: String?,
    val finalSale: Boolean,
    val autoConsign: Boolean,
    val taxCents: Int?,
    val internationalCheckoutNote: String?,
    val taxInfoQaEntity: TaxInfoQaEntity?,
    val localizedAlternateOrderPriceCents: LocalizedCurrencyEntity?,
    val localizedShippingCents: LocalizedCurrencyEntity?,
    val localizedCreditCents: LocalizedCurrencyEntity?,
    val localizedCreditsToUseCents: LocalizedCreditsToUseCentsEntity?,
    val localizedCreditsUsedCents: LocalizedCurrencyEntity?,
    val localizedSellerAmountMadeCents: LocalizedCurrencyEntity?,
    val localizedPriceCents: LocalizedCurrencyEntity?,
    val localizedFinalPriceCents: LocalizedCurrencyEntity?,
    val localizedTaxCents: LocalizedCurrencyEntity?,
    val localizedProcessingFeeCents: LocalizedCurrencyEntity?,
    val localizedAvailableCreditCents: LocalizedCurrencyEntity?,
    val isAfterpayEligible: Boolean,
    val verificationNeeded: Boolean,
    val afterpayInstallmentCents: Int?,
    val localizedPromoCodeValueCents: LocalizedCurrencyEntity?,
    val promoCodeValueCents: Long?,
    val selectedPromoCodeId: Int?,
    val productCategory: ProductCategory,
    val productType: ProductType,
    val productSizeString: String?,
    val localizedVatCents: LocalizedCurrencyEntity?,
    val localizedDutyCents: LocalizedCurrencyEntity?,
    val vatCents: Long?,
    val dutyCents: Long?,
    val localizedListPriceCents: LocalizedCurrencyEntity?,
    val localizedInstantShipMarkupFeeCents: LocalizedCurrencyEntity?,
    val instantShipMarkupFeePercentage: Float?,
    val localizedSurchargeFeeEntity: LocalizedCurrencyEntity?,
    val surchargeFeeCents: Long?,
    val priceBreakdownType: String?,
    val shippingAddressInRegion: Boolean,
    val landedCostChanged: Boolean,
    val giftCards: List<UsableGiftCard>?,
)
