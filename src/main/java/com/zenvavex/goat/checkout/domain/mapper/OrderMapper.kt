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
 * Builds the checkout model from the order and its optional product. With no product,
 * product-derived fields are null, sizeUnit is "us" and the flags are false.
 */
fun OrderEntity.toCheckoutOrder(): CheckoutOrder {
    // The entity's finalPriceCents becomes priceCents, while its priceCents becomes
    // alternateOrderPriceCents. creditsToUse falls back to all available credit (creditCents),
    // which may itself be null even though creditsAvailable falls back to 0.
    return CheckoutOrder(
        id = orderNumber,
        productId =  productId,
        productTemplateSku = product?.productTemplate?.sku,
        userId =  userId,
        wantId =  wantId,
        isWant =  wantId != null,
        size = product?.size,
        sizeUnit = product?.sizeUnit?: "us",
        // A missing gender becomes the text "null"
        gender = product?.productTemplate?.singleGender.toString(),
        sizeName = product?.productTemplate?.sizeBrand,
        gradeLevel = product?.gradeLevel,
        shoeCondition = product?.shoeCondition,
        hasDefects = product?.let {
            // True if any one of the six condition flags is set, e.g. only scuffs.
            it.hasTears ||
            it.hasOdor ||
            it.hasDiscoloration ||
            it.hasDefects ||
            it.hasMissingInsoles ||
            it.hasScuffs
        } ?: false,
        special = product?.productTemplate?.specialType,
        boxCondition = product?.boxCondition,
        addressId = addressId,
        billingInfoId = billingInfoId,
        shippingServiceLevel = shippingServiceLevel ?: ShippingSelection.Standard,
        serviceLevelOptions = shippingServiceLevelOptions?.map { it.toShippingOption() }?.let {
            // Copied into an ArrayList; a null option list stays null instead of becoming empty.
            ArrayList(
                it
            )
        },
        shippingServiceDisclaimer = shippingServiceDisclaimer,
        validSizeOptions = product?.productTemplate?.sizeOptions,
        // Used and GOAT-clean items prefer the outer product image
        imgUrl =
            if(product?.shoeCondition != ShoeCondition.USED && product?.shoeCondition != ShoeCondition.GOAT_CLEAN)
            {
                // Also taken when there is no product, which gives a null URL.
                product?.mainPictureUrl
            } else {
                // The first OUTER image wins. If there is none, or its URL is null, the main
                // picture is used.
                product?.productImages?.firstOrNull {
                    it.pictureType == ProductImageType.OUTER
                }?.url ?: product?.mainPictureUrl
            },
        productName = product?.productTemplate?.name,
        brandName = product?.productTemplate?.brandName,
        creditsAvailable = creditCents ?: 0,
        creditsToUse = creditsToUseCents ?: creditCents,
        priceCents = finalPriceCents,
        shippingCents = shippingCents,
        verificationFeeCents = verificationFeeCents,
        verificationNeeded = verificationNeeded,
        alternateOrderPriceCents = priceCents,
        finalSale = finalSale,
        autoConsign = autoConsign,
        afterpayEligible = this.isAfterpayEligible,
        taxCents = taxCents,
        promoCodeValueCents = promoCodeValueCents,
        internationalCheckoutNote = internationalCheckoutNote,
        taxInfoQA = taxInfoQaEntity,
        paymentType = paymentType,
        instantShippable = product?.instantShippable ?: false,
        isRaffle = product?.productTemplate?.isRaffleProduct ?: false,
        localizedAlternateOrderPriceCents = localizedAlternateOrderPriceCents,
        localizedPriceCents = localizedPriceCents,
        localizedShippingCents = localizedShippingCents,
        localizedCreditCents = localizedCreditCents,
        localizedCreditsToUse = localizedCreditsToUseCents,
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
        localizedVat = localizedVatCents,
        localizedDuty = localizedDutyCents,
        vatCents = vatCents,
        dutyCents = dutyCents,
        localizedListPriceCents = localizedListPriceCents,
        localizedInstantShipMarkupFee = localizedInstantShipMarkupFeeCents,
        productTemplateId = product?.productTemplate?.id,
        productTemplateSlug = product?.productTemplate?.slug,
        isNotShoes = productCategory != ProductCategory.SHOES,
        priceBreakdownType = priceBreakdownType,
        shippingAddressInRegion = shippingAddressInRegion,
        localizedSurchargeFee = localizedSurchargeFeeEntity,
        surchargeFeeCents = surchargeFeeCents,
        landedCostChanged = landedCostChanged,
        instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
        giftCards = giftCards,
    )
}

/**
 * The option's `available` flag is what marks it as default. A null localizedPriceCents throws
 * NullPointerException, so every option must carry a localized price.
 */
fun ShippingServiceLevel.toShippingOption(): ShippingMethod {
    return ShippingMethod(
        selection = id.toShippingSelection(),
        name = this.name,
        estimation = this.estimation,
        description = this.description,
        priceCents = this.priceCents,
        isDefault = this.available,
        localizedPriceCents = this.localizedPriceCents!!
    )
}
