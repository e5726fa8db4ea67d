/*
 * Converts an owned-product entity into the legacy ProductEntity shape, including its nested
 * template, images, size options and localized prices. toProductEntity is the only public entry
 * point, and it calls the private helpers for each nested part. Cent values are converted with
 * toInt. Fields the source does not provide are filled with null, zero, false or the unsupported
 * category and type enums.
 */
package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.owns.models.OwnsEntity

/**
 * Both lowestAvailablePriceCents and lowestPriceCents take the same source lowestPriceCents, and
 * usedLowestPriceCents, priceCents, wantCount and ownCount are fixed at zero. The template's
 * sizeUnit is set to null here, while toProductEntity copies the source template's sizeUnit onto
 * the product instead. The special display price uses a safe call, so a missing localized value
 * stays null.
 */
private fun OwnsEntity.Product.ProductTemplate.toProductTemplateEntity() = ProductTemplateEntity(
    id = id,
    slug = slug,
    name = name,
    sku = sku,
    details = details,
    mainPictureUrl = mainPictureUrl,
    gridPictureUrl = gridPictureUrl,
    singleGender = singleGender,
    gender = null,
    status = status,
    lowestAvailablePriceCents = lowestPriceCents.toInt(),
    lowestPriceCents = lowestPriceCents.toInt(),
    newLowestPriceCents = newLowestPriceCents.toInt(),
    usedLowestPriceCents = 0,
    priceCents = 0,
    minimumOfferCents = minimumOfferCents.toInt(),
    maximumOfferCents = maximumOfferCents.toInt(),
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount,
    releaseDate = releaseDate,
    color = color,
    silhouette = null,
    designer = null,
    midsole = null,
    upperMaterial = null,
    category = null,
    brandName = brandName,
    sizeBrand = sizeBrand,
    sizeUnit = null,
    nickname = null,
    storyHtml = null,
    wantCount = 0,
    ownCount = 0,
    usedForSaleCount = usedForSaleCount,
    isUserOwn = null,
    isWanted = null,
    microposts = null,
    specialType = specialType,
    specialDisplayPriceCents = specialDisplayPriceCents.toInt(),
    externalImages = null,
    localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents?.toLocalizedCurrencyEntity(),
    queryID = null,
    productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    sizeOptions = sizeOptions.map { it.toSizeOption() },
    objectID = null,
    isOwnable = false,
    isResellable = isResellable,
    isWantable = false,
    isOfferable = isOfferable,
    isRaffleProduct = isRaffleProduct,
    isFashionProduct = isFashionProduct,
    composition = null,
    fit = null,
    careInstructions = null,
    modelSizing = null,
    season = null,
    isAvailabilityRestricted = false
)

/**
 * Keeps only presentation and value, in the WantResponse size option type that
 * ProductTemplateEntity expects.
 */
private fun OwnsEntity.SizeOption.toSizeOption(): WantResponse.SizeOption =
    WantResponse.SizeOption(
        presentation = presentation,
        value = value
    )

/**
 * amountUsdCents is nullable and stays null when absent, while currency and amount are copied as
 * they are.
 */
private fun OwnsEntity.LocalizedCents.toLocalizedCurrencyEntity(): LocalizedCurrencyEntity =
    LocalizedCurrencyEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents?.toInt()
    )

/**
 * Copies the url, creation time and picture type of one image unchanged.
 */
private fun OwnsEntity.Product.ProductImage.toProductImageEntity(): ProductImageEntity =
    ProductImageEntity(
        url = url,
        createdAt = createdAt,
        pictureType = pictureType
    )

/**
 * The nested template is mapped through toProductTemplateEntity. productHighestOfferCents comes
 * from the localized highest offer's USD cents and falls back to 0 when that value is null; for
 * example, null becomes 0 and 12345 stays 12345. The eight localized price fields are mapped
 * without safe calls, so the source must supply them as non-null. shareUrl, gradeLevel and message
 * are always null.
 */
fun OwnsEntity.Product.toProductEntity() = ProductEntity(
    id = id,
    slug = slug,
    priceCents = priceCents.toInt(),
    highestOfferCents = highestOfferCents.toInt(),
    lowestPriceCents = lowestPriceCents.toInt(),
    lastSoldPriceCents = lastSoldPriceCents.toInt(),
    previousLowestPriceCents = previousLowestPriceCents.toInt(),
    previousSoldPriceCents = previousSoldPriceCents.toInt(),
    condition = condition,
    productImages = productImages.map { it.toProductImageEntity() },
    saleStatus = saleStatus,
    consigned = consigned,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = outerPictureUrl,
    shareUrl = null,
    shortUrl = shortUrl,
    sizeUnit = productTemplate.sizeUnit,
    missingItems = missingItems,
    size = size,
    gradeLevel = null,
    messageRead = messageRead,
    message = null,
    shoeCondition = shoeCondition,
    boxCondition = boxCondition,
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    hasOdor = hasOdor,
    quantity = quantity,
    productHighestOfferCents = localizedProductHighestOfferCents.amountUsdCents?.toInt() ?: 0,
    productTemplate = productTemplate.toProductTemplateEntity(),
    instantShippable = instantShippable,
    isFungible = isFungible,
    isGoatClean = isGoatClean,
    localizedPriceCents = localizedPriceCents.toLocalizedCurrencyEntity(),
    localizedLowestPriceCents = localizedLowestPriceCents.toLocalizedCurrencyEntity(),
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents.toLocalizedCurrencyEntity(),
    localizedHighestOfferCents = localizedHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedProductHighestOfferCents = localizedProductHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedLastSoldPriceCents = localizedLastSoldPriceCents.toLocalizedCurrencyEntity(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents.toLocalizedCurrencyEntity()
)
