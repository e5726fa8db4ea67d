/*
 * Flattens a stored order, with its nested product and product template, into the checkout order
 * model, and converts stored shipping service levels into shipping method options. Product values
 * are read through null-safe chains, so an order without a product yields nulls or the defaults
 * chosen here rather than failing. Flags such as offer, defects and fashion are derived from other
 * fields instead of being copied.
 */
package com.zenvavex.goat.checkout.domain.mapper

import com.zenvavex.goat.checkout.model.ShippingMethod
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.toShippingSelection
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.commons.model.ShippingServiceLevel
import com.zenvavex.goat.checkout.model.CheckoutOrder

/**
 * Several fields are derived rather than copied. isOffer is true exactly when wantId is set.
 * priceCents receives finalPriceCents, while the entity's own priceCents goes to
 * alternateOrderPriceCents. creditCents defaults to 0, but creditsToUseCents falls back to the raw
 * creditCents, which may still be null. isShipWithGoatStorage comes from autoConsign.
 * isFashionProduct is true for any category other than SHOES, including a null category.
 */
fun OrderEntity.toCheckoutOrder(): CheckoutOrder {
    return CheckoutOrder(
        orderNumber = orderNumber,
        productId =  productId,
        sku = product?.productTemplate?.sku,
        userId =  userId,
        wantId =  wantId,
        isOffer =  wantId != null,
        sneakerSize = product?.size,
        sneakerUnit = product?.sizeUnit?: "us",
        // A missing gender becomes the text "null"
        sneakerGender = product?.productTemplate?.singleGender.toString(),
        sneakerBrand = product?.productTemplate?.sizeBrand,
        gradeLevel = product?.gradeLevel,
        shoeCondition = product?.shoeCondition,
        isNewWithDefects = product?.let {
            // Any one condition flag marks the item as having defects; for example, hasScuffs true
            // with all others false gives true, and no product gives false.
            it.hasTears ||
            it.hasOdor ||
            it.hasDiscoloration ||
            it.hasDefects ||
            it.hasMissingInsoles ||
            it.hasScuffs
        } ?: false,
        specialType = product?.productTemplate?.specialType,
        boxCondition = product?.boxCondition,
        addressId = addressId,
        billingInfoId = billingInfoId,
        shippingMethod = shippingServiceLevel ?: ShippingSelection.Standard,
        shippingMethods = shippingServiceLevelOptions?.map { it.toShippingOption() }?.let {
            // Options are copied into a mutable ArrayList, and a null options list stays null. A
            // single option missing localizedPriceCents throws during mapping.
            ArrayList(
                it
            )
        },
        shippingServiceDisclaimer = shippingServiceDisclaimer,
        sizingOptions = product?.productTemplate?.sizeOptions,
        // Used and GOAT-clean items prefer the outer product image
        orderItemUrl =
            if(product?.shoeCondition != ShoeCondition.USED && product?.shoeCondition != ShoeCondition.GOAT_CLEAN)
            {
                // Any condition other than USED or GOAT_CLEAN uses the main picture directly, and
                // that includes a null condition or a null product.
                product?.mainPictureUrl
            } else {
                // The first OUTER image wins; if there is none, or its url is null, the main
                // picture is the fallback.
                product?.productImages?.firstOrNull {
                    it.pictureType == ProductImageType.OUTER
                }?.url ?: product?.mainPictureUrl
            },
        orderItemName = product?.productTemplate?.name,
        productBrandName = product?.productTemplate?.brandName,
        creditCents = creditCents ?: 0,
        creditsToUseCents = creditsToUseCents ?: creditCents,
        priceCents = finalPriceCents,
        finalPriceCents = finalPriceCents,
        shippingCents = shippingCents,
        verificationFeeCents = verificationFeeCents,
        verificationNeeded = verificationNeeded,
        alternateOrderPriceCents = priceCents,
        finalSale = finalSale,
        isShipWithGoatStorage = autoConsign,
        isAfterpayEligible = this.isAfterpayEligible,
        taxCents = taxCents,
        promoCodeValueCents = promoCodeValueCents,
        internationalCheckoutNote = internationalCheckoutNote,
        taxInfoQaEntity = taxInfoQaEntity,
        paymentType = paymentType,
        isInstantShippable = product?.instantShippable ?: false,
        isRaffleProduct = product?.productTemplate?.isRaffleProduct ?: false,
        localizedAlternateOrderPriceCents = localizedAlternateOrderPriceCents,
        localizedPriceCents = localizedPriceCents,
        localizedShippingCents = localizedShippingCents,
        localizedCreditCents = localizedCreditCents,
        localizedCreditsToUseCents = localizedCreditsToUseCents,
        localizedTaxCents = localizedTaxCents,
        localizedCreditsUsedCents = localizedCreditsUsedCents,
        localizedSellerAmountMadeCents = localizedSellerAmountMadeCents,
        localizedFinalPriceCents = localizedFinalPriceCents,
        localizedProcessingFeeCents = localizedProcessingFeeCents,
        localizedAvailableCreditCents = localizedAvailableCreditCents,
        localizedPromoCodeValueCents = localizedPromoCodeValueCents,
        selectedPromoCodeId = selectedPromoCodeId,
        afterpayInstallmentCents = afterpayInstallmentCents,
        productCategory = productCategory,
        productType = productType,
        productSizeString = productSizeString,
        localizedVatCents = localizedVatCents,
        localizedDutyCents = localizedDutyCents,
        vatCents = vatCents,
        dutyCents = dutyCents,
        localizedListPriceCents = localizedListPriceCents,
        localizedInstantShipMarkupFeeCents = localizedInstantShipMarkupFeeCents,
        productTemplateId = product?.productTemplate?.id,
        productTemplateSlug = product?.productTemplate?.slug,
        isFashionProduct = productCategory != ProductCategory.SHOES,
        priceBreakdownType = priceBreakdownType,
        shippingAddressInRegion = shippingAddressInRegion,
        localizedSurchargeFeeCents = localizedSurchargeFeeEntity,
        surchargeFeeCents = surchargeFeeCents,
        landedCostChanged = landedCostChanged,
        instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
        giftCards = giftCards,
    )
}

/**
 * The id is converted to a ShippingSelection and the other fields copy directly, but
 * localizedPriceCents is asserted non-null and throws NullPointerException when absent.
 */
fun ShippingServiceLevel.toShippingOption(): ShippingMethod {
    return ShippingMethod(
        id = id.toShippingSelection(),
        name = this.name,
        estimation = this.estimation,
        description = this.description,
        priceCents = this.priceCents,
        available = this.available,
        localizedPriceCents = this.localizedPriceCents!!
    )
}
