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
 * Fields not read from the source get fixed values: counts 0, flags false, text and links null,
 * category and type UNSUPPORTED_*. Readers must not treat these as real data. Cents fields are
 * narrowed with toInt().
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
    webReleaseDate = null,
    status = status,
    sellingCount = 0,
    lowestPriceCents = lowestPriceCents.toInt(),
    newLowestPriceCents = newLowestPriceCents.toInt(),
    lastSoldPriceCents = 0,
    previousLowestPriceCents = 0,
    minimumOfferCents = minimumOfferCents.toInt(),
    maximumOfferCents = maximumOfferCents.toInt(),
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount,
    releaseDate = releaseDate,
    color = color,
    colorKey = null,
    shareUrl = null,
    commentUrl = null,
    forSaleCount = null,
    directPriceCents = null,
    brandName = brandName,
    sizeBrand = sizeBrand,
    sizeUnit = null,
    sizeSystem = null,
    youngCount = 0,
    newForSaleCount = 0,
    youthCount = usedForSaleCount,
    lowPriceCents = null,
    lowPriceChange = null,
    size = null,
    localizedLowestPriceCents = null,
    specialType = specialType,
    specialDisplayPriceCents = specialDisplayPriceCents.toInt(),
    specialLink = null,
    specialNamePlural = null,
    specialNameSingle = null,
    category = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    sizeOptions = sizeOptions.map { it.toSizeOption() },
    forPreorder = false,
    shippableToCommonwealth = false,
    resellable = resellable,
    shippingBoxPreference = false,
    isSwivel = false,
    raffle = raffleProduct,
    productCategoryNameSingle = null,
    productCategoryNamePlural = null,
    urlSlug = null,
    mainProductBadge = null,
    primaryColor = null,
    mainProductBadgeKey = null,
    useSizeChart = false
)

/**
 * The option's value becomes the entity's unit. The presentation is kept as is.
 */
private fun OwnsEntity.SizeOption.toSizeOption(): WantResponse.SizeOption =
    WantResponse.SizeOption(
        presentation = presentation,
        unit = value
    )

/**
 * amountUsdCents is narrowed with toInt() only when present, so null stays null.
 */
private fun OwnsEntity.LocalizedCents.toLocalizedCurrencyEntity(): LocalizedCurrencyEntity =
    LocalizedCurrencyEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents?.toInt()
    )

/**
 * Copies url, creation time and picture type one to one.
 */
private fun OwnsEntity.Product.ProductImage.toProductImageEntity(): ProductImageEntity =
    ProductImageEntity(
        url = url,
        createdAt = createdAt,
        pictureType = pictureType
    )

/**
 * All localized price fields are converted without null checks, so the source must supply every
 * one of them. sizeUnit is taken from the nested product template, and goatListingPath takes
 * shortUrl. shareUrl, productCategory and lastOfferToItem are always null, and fraudMatches is
 * always 0. Every cents value is narrowed to Int.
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
    consignedByGoat = consigned,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = outerPictureUrl,
    shareUrl = null,
    goatListingPath = shortUrl,
    sizeUnit = productTemplate.sizeUnit,
    missingItems = missingItems,
    size = size,
    productCategory = null,
    messageRead = messageRead,
    lastOfferToItem = null,
    shoeCondition = shoeCondition,
    boxCondition = boxCondition,
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    hasOdor = hasOdor,
    quantity = quantity,
    fraudMatches = 0,
    productTemplate = productTemplate.toProductTemplateEntity(),
    instantShippable = instantShippable,
    isFungible = fungible,
    isCleaned = goatClean,
    localizedCurrencyPrice = localizedPriceCents.toLocalizedCurrencyEntity(),
    localizedCurrencyLowestPrice = localizedLowestPriceCents.toLocalizedCurrencyEntity(),
    localizedCurrencyPreviousLowestPrice = localizedPreviousLowestPriceCents.toLocalizedCurrencyEntity(),
    localizedCurrencyHighestOffer = localizedHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedCurrencyPreviousHighestOffer = localizedPreviousHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedCurrencyProductHighestOffer = localizedProductHighestOfferCents.toLocalizedCurrencyEntity(),
    localizedCurrencyLastSoldPrice = localizedLastSoldPriceCents.toLocalizedCurrencyEntity(),
    localizedCurrencyPreviousSoldPrice = localizedPreviousSoldPriceCents.toLocalizedCurrencyEntity()
)
