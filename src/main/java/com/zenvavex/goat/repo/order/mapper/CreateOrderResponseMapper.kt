/*
 * Turns a checkout create-order response into repository entities for the order, its product, the
 * product's images and template, and its shipping options. CreateOrderResponse.toEntity builds the
 * OrderEntity. It maps each shipping option through toShippingServiceLevel and hands the product
 * to the Product mapping, which in turn maps every image and the template. Localized amounts go
 * through an imported toEntity extension only when they are present. Missing required values
 * throw, either NoSuchValueError from an explicit check or NullPointerException from a !!
 * assertion; other gaps are filled with fixed defaults. The functions keep no shared state, so
 * each call builds fresh entities and they can be called in any order.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.toShippingSelection
import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.checkout.CreateOrderResponse
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.commons.model.ShippingServiceLevel
import com.zenvavex.goat.repo.commons.model.TaxInfoQaEntity
import com.nortevan.utils.core.formatOneDecimal

/**
 * A null shippingCents, priceCents or finalPriceCents fails with NullPointerException from !!, not
 * NoSuchValueError. transactionId, purchasedAt, the tracking codes and URLs, both carriers and the
 * buyer and seller actions are always null. isInstantShip, isGoatStorage and numInProgress are
 * always false, whatever the response holds. taxInfoQaEntity is always built, so a missing
 * taxInfoQa gives an entity with a null question and answer rather than a null field. sku, slug,
 * category and type are read straight from the response template, not from the mapped product, so
 * they keep real values even though the nested template entity gets the UNSUPPORTED ones.
 */
fun CreateOrderResponse.toEntity(): OrderEntity {
    // Named arguments run in the order written, so a missing number is reported before any missing
    // cent field. Product mapping runs further down and can still throw if the product has no id
    // or template. Missing flags mostly become false, but finalSale and shippingAddressInRegion
    // default to true. With no product, sku and the template slug stay null, lowestPrice is 0,
    // category and type fall back to the UNSUPPORTED values, and productSizeString is empty.
    return OrderEntity(
        id = this.id,
        orderNumber = this.number
            ?: throw NoSuchValueError("number must not be null on an order response"),
        transactionId = null,
        sku = this.product?.productTemplate?.sku,
        status = this.status,
        userId = this.userId,
        wantId = this.wantId,
        shippingCents = this.shippingCents!!,
        creditCents = this.creditCents,
        creditsToUseCents = this.creditsToUseCents,
        priceCents = this.priceCents!!,
        finalPriceCents = this.finalPriceCents!!,
        sellerAmountMadeCents = this.sellerAmountMadeCents,
        verificationFeeCents = this.verificationFeeCents,
        billingInfoId = this.billingInfoId,
        shippingServiceLevel = this.shippingServiceLevel?.let { it.toShippingSelection() },
        shippingServiceLevelOptions = this.shippingServiceLevelOptions?.map { shippingServiceLevelsOption -> shippingServiceLevelsOption.toShippingServiceLevel() },
        shippingServiceDisclaimer = this.shippingServiceDisclaimer,
        productTemplateSlug = this.product?.productTemplate?.slug,
        isInstantShip = false,
        isInstantShippable = this.product?.instantShippable ?: false,
        isGoatStorage = false,
        lowestPrice = this.product?.lowestPriceCents ?: 0,
        addressId = this.addressId,
        productId = this.productId,
        addVerification = this.addVerification ?: false,
        numInProgress = false,
        buyerTitle = this.buyerTitle,
        buyerDescription = this.buyerDescription,
        trackingToBuyerCode = null,
        trackingToBuyerCodeUrl = null,
        sellerTitle = this.sellerTitle,
        sellerDescription = this.sellerDescription,
        trackingToGoatCode = null,
        trackingToGoatCodeUrl = null,
        purchasedAt = null,
        updatedAt = this.updatedAt,
        buyerActions = null,
        sellerActions = null,
        product = this.product?.toEntity(),
        progressSequence = this.progressSequence,
        carrierToGoat = null,
        carrierToBuyer = null,
        paymentType = this.paymentType,
        finalSale = this.finalSale ?: true,
        autoConsign = this.autoConsign ?: false,
        taxCents = this.taxCents,
        internationalCheckoutNote = this.internationalCheckoutNote,
        taxInfoQaEntity = TaxInfoQaEntity(
            question = this.taxInfoQa?.question,
            answer = this.taxInfoQa?.answer
        ),
        localizedAlternateOrderPriceCents = this.localizedAlternateOrderPriceCents?.toEntity(),
        localizedShippingCents = this.localizedShippingCents?.toEntity(),
        localizedCreditCents = this.localizedCreditCents?.toEntity(),
        localizedCreditsToUseCents = this.localizedCreditsToUseCents?.toEntity(),
        localizedCreditsUsedCents = this.localizedCreditsUsedCents?.toEntity(),
        localizedSellerAmountMadeCents = this.localizedSellerAmountMadeCents?.toEntity(),
        localizedPriceCents = this.localizedPriceCents?.toEntity(),
        localizedFinalPriceCents = this.localizedFinalPriceCents?.toEntity(),
        localizedTaxCents = this.localizedTaxCents?.toEntity(),
        localizedProcessingFeeCents = this.localizedProcessingFeeCents?.toEntity(),
        localizedAvailableCreditCents = this.localizedAvailableCreditCents?.toEntity(),
        isAfterpayEligible = this.isAfterpayEligible ?: false,
        verificationNeeded = this.verificationNeeded ?: false,
        afterpayInstallmentCents = this.afterpayInstallmentCents,
        localizedPromoCodeValueCents = this.localizedPromoCodeValueCents?.toEntity(),
        promoCodeValueCents = this.promoCodeValueCents,
        selectedPromoCodeId = this.selectedPromoCodeId,
        productCategory = this.product?.productTemplate?.productCategory ?: ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = this.product?.productTemplate?.productType ?: ProductType.UNSUPPORTED_PRODUCT_TYPE,
        productSizeString = this.product?.size?.formatOneDecimal() ?: "",
        localizedVatCents = this.localizedVatCents?.toEntity(),
        localizedDutyCents = this.localizedDutyCents?.toEntity(),
        vatCents = this.vatCents,
        dutyCents = this.dutyCents,
        localizedListPriceCents = this.localizedListPriceCents?.toEntity(),
        localizedInstantShipMarkupFeeCents = this.localizedInstantShipMarkupFeeCents?.toEntity(),
        instantShipMarkupFeePercentage = this.instantShipMarkupFeePercentage,
        localizedSurchargeFeeEntity = this.localizedSurchargeFee?.toEntity(),
        surchargeFeeCents = this.surchargeFeeCents,
        priceBreakdownType = this.priceBreakdownType,
        shippingAddressInRegion = this.shippingAddressInRegion ?: true,
        landedCostChanged = this.landedCostChanged ?: false,
        giftCards = toUsableGiftCards(this.giftCards)
    )
}

/**
 * The order mapping calls this once for each element of shippingServiceLevelOptions; a null
 * options list stays null there instead of becoming empty. Fields are copied without defaults or
 * checks. localizedPriceCents is converted through an imported toEntity only when present and is
 * otherwise left null.
 */
fun CreateOrderResponse.ShippingServiceLevelOption.toShippingServiceLevel(): ShippingServiceLevel {
    return ShippingServiceLevel(id = this.id,
        name = this.name,
        estimation = this.estimation,
        description = this.description,
        priceCents = this.priceCents,
        available = this.available,
        localizedPriceCents = this.localizedPriceCents?.toEntity())
}

/**
 * Only id is checked with NoSuchValueError. productTemplate uses !!, so a missing template fails
 * with NullPointerException. A template that is present can still throw from its own mapping if
 * its id or slug is null. productImages stays null when absent rather than becoming an empty list,
 * and each image goes through the ProductImage mapping in list order. productHighestOfferCents is
 * always 0, and outerPictureUrl, missingItems and message are always null, while every localized
 * price is converted whenever present. For example, a product with gradeLevel set and size null
 * maps to isGoatClean true and size 0F.
 */
fun CreateOrderResponse.Product.toEntity(): ProductEntity {
    // Missing prices, condition and quantity become 0, missing has* flags become false, and a
    // missing size becomes 0F. isFungible is true when absent. isGoatClean is true whenever
    // gradeLevel is non-null, whatever its value. sizeUnit comes from the template, not the product.
    return ProductEntity(
        id = this.id
            ?: throw NoSuchValueError("id must not be null for product response in create order response"),
        slug = this.slug,
        priceCents = this.priceCents ?: 0,
        highestOfferCents = this.highestOfferCents ?: 0,
        lowestPriceCents = this.lowestPriceCents ?: 0,
        lastSoldPriceCents = this.lastSoldPriceCents ?: 0,
        previousLowestPriceCents = this.previousLowestPriceCents ?: 0,
        previousSoldPriceCents = this.previousSoldPriceCents ?: 0,
        condition = this.condition ?: 0,
        productImages = this.productImages?.map { productImageResponses -> productImageResponses.toEntity() },
        saleStatus = this.saleStatus,
        consigned = this.consigned,
        mainPictureUrl = this.mainPictureUrl,
        outerPictureUrl = null,
        shareUrl = this.shareUrl,
        shortUrl = this.shortUrl,
        sizeUnit = this.productTemplate?.sizeUnit,
        missingItems = null,
        size = this.size ?: 0F,
        message = null,
        messageRead = this.messageRead ?: false,
        gradeLevel = this.gradeLevel,
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        hasDiscoloration = this.hasDiscoloration ?: false,
        hasDefects = this.hasDefects ?: false,
        hasMissingInsoles = this.hasMissingInsoles ?: false,
        hasScuffs = this.hasScuffs ?: false,
        hasTears = this.hasTears ?: false,
        hasOdor = this.hasOdor ?: false,
        quantity = this.quantity ?: 0,
        productHighestOfferCents = 0,
        productTemplate = this.productTemplate!!.toEntity(),
        instantShippable = this.instantShippable ?: false,
        isFungible = this.isFungible ?: true,
        isGoatClean = if (this.gradeLevel != null) true else false,
        localizedPriceCents = this.localizedPriceCents?.toEntity(),
        localizedLowestPriceCents = this.localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = this.localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents?.toEntity(),
        localizedProductHighestOfferCents = this.localizedProductHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = this.localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = this.localizedPreviousSoldPriceCents?.toEntity()
    )
}

/**
 * Copies url, createdAt and pictureType unchanged, with no defaults or checks. The product mapping
 * calls it once per element of productImages, so the resulting list keeps the response order.
 */
fun CreateOrderResponse.Product.ProductImage.toEntity(): ProductImageEntity {
    return ProductImageEntity(
        url = this.url, createdAt = this.createdAt, pictureType = this.pictureType
    )
}

/**
 * id is checked before slug, so a template missing both reports the id message.
 * lowestAvailablePriceCents, priceCents, wantCount and ownCount are always 0. isOwnable,
 * isWantable, isOfferable, isFashionProduct and isAvailabilityRestricted are always false.
 * storyHtml, isUserOwn, isWanted, microposts, externalImages, queryID, objectID, both special
 * display prices, composition, fit, careInstructions, modelSizing and season are always null. Of
 * the flags, only isResellable and isRaffleProduct come from the response, defaulting to false.
 * Response counts and cent fields such as usedForSaleCount or minimumOfferCents fall back to 0.
 */
fun CreateOrderResponse.Product.ProductTemplate.toEntity(): ProductTemplateEntity {
    // productCategory and productType are always the UNSUPPORTED values here. The order mapping
    // reads category and type from the template response itself, so the order entity and its
    // nested template can disagree. A missing name or picture URL becomes an empty string and
    // missing sizeOptions an empty list.
    return ProductTemplateEntity(
        id = this.id
            ?: throw NoSuchValueError("id must not be null for product template response in create order response"),
        slug = this.slug
            ?: throw NoSuchValueError("slug must not be null for product template response in create order response"),
        name = this.name ?: "",
        sku = this.sku,
        details = this.details,
        mainPictureUrl = this.mainPictureUrl ?: "",
        gridPictureUrl = this.gridPictureUrl ?: "",
        singleGender = this.singleGender,
        gender = this.gender,
        status = this.status,
        lowestAvailablePriceCents = 0,
        lowestPriceCents = this.lowestPriceCents ?: 0,
        newLowestPriceCents = this.newLowestPriceCents ?: 0,
        usedLowestPriceCents = this.usedLowestPriceCents ?: 0,
        priceCents = 0,
        minimumOfferCents = this.minimumOfferCents ?: 0,
        maximumOfferCents = this.maximumOfferCents ?: 0,
        sizeRange = this.sizeRange,
        withDefectForSaleCount = this.withDefectForSaleCount ?: 0,
        releaseDate = this.releaseDate,
        color = this.color,
        silhouette = this.silhouette,
        designer = this.designer,
        midsole = this.midsole,
        upperMaterial = this.upperMaterial,
        category = this.category,
        brandName = this.brandName,
        sizeBrand = this.sizeBrand,
        nickname = this.nickname,
        storyHtml = null,
        wantCount = 0,
        ownCount = 0,
        usedForSaleCount = this.usedForSaleCount ?: 0,
        isUserOwn = null,
        isWanted = null,
        microposts = null,
        externalImages = null,
        specialType = this.specialType,
        specialDisplayPriceCents = null,
        localizedSpecialDisplayPriceCents = null,
        queryID = null,
        objectID = null,
        productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
        sizeOptions = this.sizeOptions ?: listOf(),
        isOwnable = false,
        isWantable = false,
        isResellable = this.isResellable ?: false,
        isOfferable = false,
        isFashionProduct = false,
        isRaffleProduct = this.isRaffleProduct ?: false,
        composition = null,
        fit = null,
        careInstructions = null,
        modelSizing = null,
        sizeUnit = this.sizeUnit,
        season = null,
        isAvailabilityRestricted = false
    )
}
