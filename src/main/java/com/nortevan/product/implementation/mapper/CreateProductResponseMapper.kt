/*
 * Converts a product-creation response into the legacy entity types. The product mapper builds a
 * ProductEntity and turns its nested images and template into ProductImageEntity and
 * ProductTemplateEntity through the two mappers below it. Many fields copy across by name, while
 * others are fixed or derived, so a change to either entity's constructor needs matching edits
 * here.
 */
package com.nortevan.product.implementation.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.nortevan.product.api.CreateProductResponse

/**
 * message is always null and productHighestOfferCents is always 0, whatever the response holds.
 * isGoatClean is derived as gradeLevel != null, so a response with a grade level maps to true and
 * one without maps to false. sizeUnit comes from the nested template rather than the top-level
 * response. Each localized price is converted only when present and otherwise stays null.
 * productImages keeps the response's order, because map walks the list in sequence.
 */
internal fun CreateProductResponse.toEntity() = ProductEntity(
    id = id,
    slug = slug,
    priceCents = priceCents,
    highestOfferCents = highestOfferCents,
    lowestPriceCents = lowestPriceCents,
    lastSoldPriceCents = lastSoldPriceCents,
    previousLowestPriceCents = previousLowestPriceCents,
    previousSoldPriceCents = previousSoldPriceCents,
    condition = condition,
    productImages = productImages.map { it.toEntity() },
    saleStatus = saleStatus,
    consigned = consigned,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = this.outerPictureUrl,
    shareUrl = shareUrl,
    shortUrl = shortUrl,
    sizeUnit = productTemplate.sizeUnit,
    missingItems = missingItems,
    size = size,
    message = null,
    messageRead = messageRead,
    gradeLevel = gradeLevel,
    shoeCondition = shoeCondition,
    boxCondition = boxCondition,
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    hasOdor = hasOdor,
    quantity = quantity,
    productHighestOfferCents = 0,
    productTemplate = productTemplate.toEntity(),
    isGoatClean = gradeLevel != null,
    instantShippable = instantShippable,
    isFungible = isFungible,
    localizedPriceCents = this.localizedPriceCents?.toEntity(),
    localizedLowestPriceCents = this.localizedLowestPriceCents?.toEntity(),
    localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents?.toEntity(),
    localizedHighestOfferCents = this.localizedHighestOfferCents?.toEntity(),
    localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents?.toEntity(),
    localizedProductHighestOfferCents = this.localizedProductHighestOfferCents?.toEntity(),
    localizedLastSoldPriceCents = this.localizedLastSoldPriceCents?.toEntity(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity()
)

/**
 * Builds each image entity from only the response image's url, creation time and picture type, and
 * the product mapper calls it once per image.
 */
internal fun CreateProductResponse.ProductImage.toEntity() = ProductImageEntity(
    url = url,
    createdAt = createdAt,
    pictureType = pictureType
)

/**
 * productCategory and productType are always set to the unsupported enum values rather than read
 * from the response. A null isResellable or isRaffleProduct becomes false, so the entity never
 * receives null for those two flags.
 */
internal fun CreateProductResponse.ProductTemplate.toEntity() = ProductTemplateEntity(
    id = id,
    slug = slug,
    name = name,
    sku = sku,
    details = details,
    mainPictureUrl = mainPictureUrl,
    gridPictureUrl = gridPictureUrl,
    singleGender = singleGender,
    gender = gender,
    status = status,
    lowestPriceCents = lowestPriceCents,
    newLowestPriceCents = newLowestPriceCents,
    usedLowestPriceCents = usedLowestPriceCents,
    minimumOfferCents = minimumOfferCents,
    maximumOfferCents = maximumOfferCents,
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount,
    releaseDate = releaseDate,
    color = color,
    category = category,
    brandName = brandName,
    sizeBrand = sizeBrand,
    usedForSaleCount = usedForSaleCount,
    productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    sizeOptions = sizeOptions,
    isResellable = isResellable ?: false,
    isRaffleProduct = isRaffleProduct ?: false,
    sizeUnit = sizeUnit,
    specialType = specialType,
    // Fields the creation response does not carry, set as the other template mappers set absent ones.
    lowestAvailablePriceCents = 0,
    priceCents = 0,
    silhouette = null,
    designer = null,
    midsole = null,
    upperMaterial = null,
    nickname = null,
    storyHtml = null,
    wantCount = 0,
    ownCount = 0,
    isUserOwn = null,
    isWanted = null,
    microposts = null,
    externalImages = null,
    specialDisplayPriceCents = null,
    localizedSpecialDisplayPriceCents = null,
    queryID = null,
    objectID = null,
    isOwnable = false,
    isWantable = false,
    isOfferable = false,
    isFashionProduct = false,
    composition = null,
    fit = null,
    careInstructions = null,
    modelSizing = null,
    season = null,
    isAvailabilityRestricted = false,
)
