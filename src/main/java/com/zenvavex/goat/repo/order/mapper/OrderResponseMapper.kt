/*
 * Converts a server order response into the stored order entity, copying most fields as they are
 * and filling gaps with fixed defaults. Order number, shipping, price and final price are read
 * with !!, so a response missing any of them throws NullPointerException instead of producing an
 * entity. Nullable flags fall back to false, except shippingAddressInRegion, which falls back to
 * true; a missing lowest price becomes 0, and a missing category or type becomes the matching
 * UNSUPPORTED value. Nested lists, shipping options and localized amounts go through per-item
 * mappers, and gift cards pass through toUsableGiftCards, which in turn relies on
 * toLocalizedCurrency.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.toShippingSelection
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.models.currency.LocalizedCurrency
import com.zenvavex.goat.legacy.models.order.UsableGiftCard
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.OrderResponse
import com.zenvavex.goat.legacy.response.orders.UsableGiftCardResponse
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.commons.model.ShippingServiceLevel
import com.zenvavex.goat.repo.commons.model.TaxInfoQaEntity

/**
 * Maps the server's order response to an order entity.
 */
fun OrderResponse.toEntity(): OrderEntity = OrderEntity(
    id = id,
    orderNumber = number!!,
    transactionId = transactionId,
    sku = product?.productTemplate?.sku,
    status = status,
    userId = userId,
    wantId = wantId,
    shippingCents = shippingCents!!,
    creditCents = creditCents,
    creditsToUseCents = creditsToUseCents,
    priceCents = priceCents!!,
    finalPriceCents = finalPriceCents!!,
    sellerAmountMadeCents = sellerAmountMadeCents,
    verificationFeeCents = verificationFeeCents,
    billingInfoId = billingInfoId,
    shippingServiceLevel = shippingServiceLevel?.let {
        // A missing service level stays null; only a present one is converted to a shipping
        // selection.
        it.toShippingSelection()
    },
    shippingServiceLevelOptions = shippingServiceLevelOptions?.map {
        // Each option goes through toShippingServiceLevel below, and the result is copied into an
        // ArrayList; a null option list stays null rather than becoming empty, as buyerActions and
        // sellerActions do.
        it.toShippingServiceLevel()
    }?.let { ArrayList(it) },
    shippingServiceDisclaimer = shippingServiceDisclaimer,
    productTemplateSlug = product?.productTemplate?.slug,
    isInstantShip = product?.instantShippable ?: false,
    isInstantShippable = product?.instantShippable ?: false,
    isGoatStorage = autoConsign ?: false,
    lowestPrice = product?.lowestPriceCents ?: 0,
    addressId = addressId,
    productId = productId,
    addVerification = addVerification ?: false,
    numInProgress = numInProgress ?: false,
    buyerTitle = buyerTitle,
    buyerDescription = buyerDescription,
    trackingToBuyerCode = trackingToBuyerCode,
    trackingToBuyerCodeUrl = trackingToBuyerCodeUrl,
    sellerTitle = sellerTitle,
    sellerDescription = sellerDescription,
    trackingToGoatCode = trackingToGoatCode,
    trackingToGoatCodeUrl = trackingToGoatCodeUrl,
    purchasedAt = purchasedAt,
    updatedAt = updatedAt,
    buyerActions = buyerActions?.map { it.toEntity() }?.let { ArrayList(it) },
    sellerActions = sellerActions?.map { it.toEntity() }?.let { ArrayList(it) },
    product = product?.toEntity(),
    progressSequence = progressSequence,
    carrierToGoat = carrierToGoat,
    carrierToBuyer = carrierToBuyer,
    paymentType = paymentType,
    finalSale = finalSale ?: false,
    autoConsign = autoConsign ?: false,
    taxCents = taxCents,
    internationalCheckoutNote = internationalCheckoutNote,
    taxInfoQaEntity = TaxInfoQaEntity(
        question = taxInfoQa?.question,
        answer = taxInfoQa?.answer
    ),
    localizedAlternateOrderPriceCents = localizedAlternateOrderPriceCents?.toEntity(),
    localizedShippingCents = localizedShippingCents?.toEntity(),
    localizedCreditCents = localizedCreditCents?.toEntity(),
    localizedCreditsToUseCents = localizedCreditsToUseCents?.toEntity(),
    localizedCreditsUsedCents = localizedCreditsUsedCents?.toEntity(),
    localizedSellerAmountMadeCents = localizedSellerAmountMadeCents?.toEntity(),
    localizedPriceCents = localizedPriceCents?.toEntity(),
    localizedFinalPriceCents = localizedFinalPriceCents?.toEntity(),
    localizedTaxCents = localizedTaxCents?.toEntity(),
    localizedProcessingFeeCents = localizedProcessingFeeCents?.toEntity(),
    localizedAvailableCreditCents = localizedAvailableCreditCents?.toEntity(),
    isAfterpayEligible = isAfterpayEligible ?: false,
    verificationNeeded = verificationNeeded ?: false,
    afterpayInstallmentCents = afterpayInstallmentCents,
    localizedPromoCodeValueCents = localizedPromoCodeValueCents?.toEntity(),
    promoCodeValueCents = promoCodeValueCents,
    selectedPromoCodeId = selectedPromoCodeId,
    productCategory = product?.productTemplate?.productCategory ?: ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = product?.productTemplate?.productType ?: ProductType.UNSUPPORTED_PRODUCT_TYPE,
    productSizeString = product?.productTemplate?.sizeOptions?.let {
        // The size label comes from the template's size options, looked up with the product's own
        // size; the trailing elvis yields an empty string when the product, its template or the
        // size options are missing.
        it.getPresentation(product?.size)
    } ?: "",
    localizedVatCents = localizedVatCents?.toEntity(),
    localizedDutyCents = localizedDutyCents?.toEntity(),
    vatCents = vatCents,
    dutyCents = dutyCents,
    localizedListPriceCents = localizedListPriceCents?.toEntity(),
    localizedInstantShipMarkupFeeCents = localizedInstantShipMarkupFeeCents?.toEntity(),
    instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
    localizedSurchargeFeeEntity = localizedSurchargeFee?.toEntity(),
    surchargeFeeCents = surchargeFeeCents,
    priceBreakdownType = priceBreakdownType,
    shippingAddressInRegion = shippingAddressInRegion ?: true,
    landedCostChanged = landedCostChanged ?: false,
    giftCards = toUsableGiftCards(giftCards)
)

/**
 * Builds a currency value from a response; currency is passed through unchanged, while a null
 * amount or amountUsdCents throws NullPointerException, so every gift card amount handed here must
 * carry both.
 */
fun LocalizedCurrencyResponse.toLocalizedCurrency(): LocalizedCurrency {
    with(this) {
        return LocalizedCurrency(currency, amount!!, amountUsdCents!!)
    }
}
/**
 * Copies one shipping option field for field; only the localized price is converted.
 */
fun OrderResponse.ShippingServiceLevelOption.toShippingServiceLevel(): ShippingServiceLevel {
    // A null localized price stays null because it is converted with a safe call; the remaining
    // fields are copied without defaults.
    with(this) {
        return ShippingServiceLevel(
            id = this.id,
            name = name,
            estimation = estimation,
            description = description,
            priceCents = priceCents,
            available = available,
            localizedPriceCents = localizedPriceCents?.toEntity()
        )
    }
}

/**
 * Unlike the other list mappings in this file, a null response list becomes an empty list here, so
 * the entity's giftCards is never null.
 */
fun toUsableGiftCards(
    usableGiftCardResponses: List<UsableGiftCardResponse>?
): List<UsableGiftCard> = usableGiftCardResponses?.map {
    // Every card converts all three localized amounts with toLocalizedCurrency, so a single card
    // lacking an amount or amountUsdCents aborts the whole order mapping with
    // NullPointerException.
    UsableGiftCard(
        id = it.id,
        codeLast4 = it.codeLast4,
        localizedAvailableCents = it.localizedAvailableCents.toLocalizedCurrency(),
        localizedAmountToUseCents = it.localizedAmountToUseCents.toLocalizedCurrency(),
        localizedAmountUsedCents = it.localizedAmountUsedCents.toLocalizedCurrency()
    )
} ?: emptyList()
