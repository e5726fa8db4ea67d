/*
 * Turns a checkout response for a product-template order into the order, product, image, template
 * and shipping-option entities used in storage. The order mapper drives the work: it maps the
 * nested product, which maps each image and its template, and it maps each shipping option and
 * derives the size label through getPresentation. Required values that are missing throw, either
 * NoSuchValueError from an explicit check or NullPointerException from a `!!`. Optional values
 * fall back to zero, false, empty text, null or the unsupported enum constants. The functions hold
 * no state, so they can be called in any order.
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
import com.zenvavex.goat.legacy.response.checkout.CreateProductTemplateOrderResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.commons.model.ShippingServiceLevel
import com.zenvavex.goat.repo.commons.model.TaxInfoQaEntity
import com.nortevan.utils.core.formatOneDecimal

/**
 * Named arguments are evaluated in the order written, so a null order number throws
 * NoSuchValueError before any nested mapping runs. A null shippingCents, priceCents or
 * finalPriceCents then throws NullPointerException through `!!`. Some pairs of fields share one
 * source: isInstantShip and isInstantShippable both come from product.instantShippable, and
 * isGoatStorage and autoConsign both come from autoConsign. Most missing flags default to false,
 * but finalSale and shippingAddressInRegion default to true. Tracking, carrier, action, want,
 * transaction and purchase-time fields are always null here. A non-null product that lacks an id
 * or a template makes the whole mapping throw.
 */
internal fun CreateProductTemplateOrderResponse.toEntity() = OrderEntity(

    id = id,

    orderNumber = number ?: throw NoSuchValueError("number must not be null on an order response"),

    transactionId = null,

    sku = product?.productTemplate?.sku ?: "",

    status = status,

    userId = userId,

    wantId = null,

    shippingCents = shippingCents!!,

    creditCents = creditCents,

    creditsToUseCents = creditsToUseCents,

    priceCents = priceCents!!,

    finalPriceCents = finalPriceCents!!,

    sellerAmountMadeCents = sellerAmountMadeCents,

    verificationFeeCents = verificationFeeCents,

    billingInfoId = billingInfoId,

    shippingServiceLevel = shippingServiceLevel?.toShippingSelection(),

    shippingServiceLevelOptions = shippingServiceLevelOptions?.map { it.toShippingServiceLevel() },

    shippingServiceDisclaimer = shippingServiceDisclaimer,

    productTemplateSlug = product?.productTemplate?.slug,

    isInstantShip = product?.instantShippable ?: false,

    isInstantShippable = product?.instantShippable ?: false,

    isGoatStorage = autoConsign ?: false,

    lowestPrice = product?.lowestPriceCents ?: 0,

    addressId = addressId,

    productId = productId,

    addVerification = addVerification ?: false,

    numInProgress = false,

    buyerTitle = buyerTitle,

    buyerDescription = buyerDescription,

    trackingToBuyerCode = null,

    trackingToBuyerCodeUrl = null,

    sellerTitle = sellerTitle,

    sellerDescription = sellerDescription,

    trackingToGoatCode = null,

    trackingToGoatCodeUrl = null,

    purchasedAt = null,

    updatedAt = updatedAt,

    buyerActions = null,

    sellerActions = null,

    product = product?.toEntity(),

    progressSequence = progressSequence,

    carrierToGoat = null,

    carrierToBuyer = null,

    paymentType = paymentType,

    finalSale = finalSale ?: true,

    autoConsign = autoConsign ?: false,

    taxCents = taxCents,

    internationalCheckoutNote = internationalCheckoutNote,

    taxInfoQaEntity = TaxInfoQaEntity(taxInfoQa?.question, taxInfoQa?.answer),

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

    productCategory = product?.productTemplate?.productCategory ?: ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,

    productType = product?.productTemplate?.productType ?: ProductType.UNSUPPORTED_PRODUCT_TYPE,

    productSizeString = product?.productTemplate?.sizeOptions?.getPresentation(product?.size) ?: "",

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

/**
 * Copies each option field one to one. The localized price goes through the toEntity overload for
 * its type, and a null localized price stays null.
 */
internal fun CreateProductTemplateOrderResponse.ShippingServiceLevelOption.toShippingServiceLevel() =
    ShippingServiceLevel(
        id = id,
        name = name,
        estimation = estimation,
        description = description,
        priceCents = priceCents,
        available = available,
        localizedPriceCents = this.localizedPriceCents?.toEntity()
    )

/**
 * A null id throws NoSuchValueError and a null productTemplate throws NullPointerException through
 * `!!`, so both are preconditions. Missing price and offer amounts, condition, quantity and size
 * become 0 or 0f, and isFungible defaults to true. When isGoatClean is absent it is derived from
 * the response's gradeLevel: a non-null grade gives true and a null grade gives false. The
 * entity's own gradeLevel is still always null. sizeUnit comes from the template rather than the
 * product. productHighestOfferCents is fixed at 0 even though its localized counterpart is copied
 * from the response.
 */
@Throws(NoSuchValueError::class)
internal fun CreateProductTemplateOrderResponse.Product.toEntity() =
    ProductEntity(
        id = id ?: throw NoSuchValueError("id must not be null on product in a create product template order response"),
        slug = slug,
        priceCents = priceCents ?: 0,
        highestOfferCents = highestOfferCents ?: 0,
        lowestPriceCents = lowestPriceCents ?: 0,
        lastSoldPriceCents = lastSoldPriceCents ?: 0,
        previousLowestPriceCents = previousLowestPriceCents ?: 0,
        previousSoldPriceCents = previousSoldPriceCents ?: 0,
        condition = condition ?: 0,
        productImages = productImages?.map { productImage ->
            productImage.toEntity()
        },
        saleStatus = saleStatus,
        consigned = consigned,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = null,
        shareUrl = shareUrl,
        shortUrl = shortUrl,
        sizeUnit = productTemplate?.sizeUnit,
        missingItems = null,
        size = size ?: 0f,
        message = null,
        messageRead = messageRead ?: false,
        gradeLevel = null,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        hasDiscoloration = this.hasDiscoloration ?: false,
        hasDefects = this.hasDefects ?: false,
        hasMissingInsoles = this.hasMissingInsoles ?: false,
        hasScuffs = this.hasScuffs ?: false,
        hasTears = this.hasTears ?: false,
        hasOdor = this.hasOdor ?: false,
        quantity = this.quantity ?: 0,
        productHighestOfferCents = 0,
        productTemplate = productTemplate!!.toEntity(),
        instantShippable = this.instantShippable ?: false,
        isFungible = this.isFungible ?: true,
        isGoatClean = isGoatClean ?: (gradeLevel != null),
        localizedPriceCents = this.localizedPriceCents?.toEntity(),
        localizedLowestPriceCents = this.localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = this.localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents?.toEntity(),
        localizedProductHighestOfferCents = this.localizedProductHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = this.localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = this.localizedPreviousSoldPriceCents?.toEntity()
    )

/**
 * Copies url, createdAt and pictureType unchanged.
 */
internal fun CreateProductTemplateOrderResponse.Product.ProductImage.toEntity() =
    ProductImageEntity(
        url = url,
        createdAt = createdAt,
        pictureType = pictureType
    )

/**
 * id and slug are required and throw NoSuchValueError when null. name and the two picture URLs
 * fall back to empty text, and missing counts and prices become 0. productCategory, productType
 * and sizeOptions are always set to the unsupported constants and an empty list. The order mapper
 * therefore reads category, type and size options from the response template, not from this
 * entity. isResellable is the only is-flag copied from the response. The other is-flags are always
 * false, or null for isUserOwn and isWanted.
 */
@Throws(NoSuchValueError::class)
internal fun CreateProductTemplateOrderResponse.Product.ProductTemplate.toEntity() =
    ProductTemplateEntity(
        id = id ?: throw NoSuchValueError("id must not be null on product template in a create product template order response"),
        slug = slug ?: throw NoSuchValueError("slug must not be null on product template in a create product template order response"),
        name = name ?: "",
        sku = sku,
        details = details,
        mainPictureUrl = mainPictureUrl ?: "",
        gridPictureUrl = gridPictureUrl ?: "",
        singleGender = singleGender,
        gender = gender,
        status = status,
        lowestAvailablePriceCents = 0,
        lowestPriceCents = lowestPriceCents ?: 0,
        newLowestPriceCents = newLowestPriceCents ?: 0,
        usedLowestPriceCents = usedLowestPriceCents ?: 0,
        priceCents = 0,
        minimumOfferCents = minimumOfferCents ?: 0,
        maximumOfferCents = maximumOfferCents ?: 0,
        sizeRange = sizeRange,
        withDefectForSaleCount = withDefectForSaleCount ?: 0,
        releaseDate = releaseDate,
        color = color,
        silhouette = silhouette,
        designer = designer,
        midsole = midsole,
        upperMaterial = upperMaterial,
        category = category,
        brandName = brandName,
        sizeBrand = sizeBrand,
        nickname = nickname,
        storyHtml = null,
        wantCount = 0,
        ownCount = 0,
        usedForSaleCount = usedForSaleCount ?: 0,
        isUserOwn = null,
        isWanted = null,
        microposts = null,
        externalImages = null,
        specialType = specialType,
        specialDisplayPriceCents = null,
        localizedSpecialDisplayPriceCents = null,
        queryID = null,
        objectID = null,
        productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
        sizeOptions = emptyList(),
        isOwnable = false,
        isWantable = false,
        isResellable = this.isResellable ?: false,
        isOfferable = false,
        isFashionProduct = false,
        isRaffleProduct = false,
        composition = null,
        fit = null,
        careInstructions = null,
        modelSizing = null,
        sizeUnit = null,
        season = null,
        isAvailabilityRestricted = false
    )

// Uses the matching size option's label, else falls back to the formatted size.
internal fun List<WantResponse.SizeOption>.getPresentation(productSize: Float?): String =
    if (productSize == null || this.isEmpty()) {
        // Used when there is no size or no options to match. A null size gives empty text, and
        // otherwise the size is formatted by formatOneDecimal; for example, 9.5f with an empty
        // list yields formatOneDecimal applied to 9.5f.
        productSize?.formatOneDecimal() ?: ""
    } else {
        // find returns the first option whose value equals the size exactly under `==`, so
        // duplicate values resolve to the earliest entry. If no option matches, or the match has a
        // null presentation, the result falls back to the formatted size. For example, a size of
        // 10f with options valued 9.5 and 10 returns the 10 option's presentation, while 10.5f
        // returns formatOneDecimal of 10.5f.
        this.find { it.value == productSize }?.presentation ?: productSize.formatOneDecimal()
    }
