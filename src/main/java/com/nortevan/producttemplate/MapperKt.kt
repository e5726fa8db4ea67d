/*
 * Turns an API ProductResponse into the domain Product, converting nested images, the product
 * template and each localized price through the private helpers below. Raw condition strings
 * become enums through name-parsing extensions, and an unmatched item or box condition ends as
 * null rather than failing the mapping.
 */
@file:JvmName("MapperKt")

package com.nortevan.producttemplate

import com.nortevan.producttemplate.api.product.ProductResponse
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductImage
import com.nortevan.producttemplate.product.toGradeLevel
import com.nortevan.producttemplate.product.toProductImageType
import com.nortevan.producttemplate.product.toSaleStatus

/**
 * Two arguments are passed by position, not by name: null fills the Product parameter right after
 * size, and 0 fills the one right after quantity, so reordering Product's constructor changes what
 * they set. isGoatClean is true whenever the raw gradeLevel is non-null, whatever toGradeLevel
 * makes of it. sizeUnit is read from the nested template. Each localized price is mapped only when
 * present, so a missing one stays null.
 */
fun ProductResponse.toProduct() = Product(
    id = id,
    slug = slug,
    priceCents = priceCents,
    highestOfferCents = highestOfferCents,
    lowestPriceCents = lowestPriceCents,
    lastSoldPriceCents = lastSoldPriceCents,
    previousLowestPriceCents = previousLowestPriceCents,
    previousSoldPriceCents = previousSoldPriceCents,
    condition = condition,
    productImages = productImages.map { it.toProductImage() },
    saleStatus = saleStatus.toSaleStatus(),
    consigned = consigned,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = outerPictureUrl,
    shareUrl = shareUrl,
    shortUrl = shortUrl,
    sizeUnit = productTemplate.sizeUnit,
    missingItems = missingItems,
    size = size,
    null,
    messageRead = messageRead,
    gradeLevel = gradeLevel.toGradeLevel(),
    itemCondition = shoeCondition.toItemCondition(),
    packagingCondition = boxCondition.toPackagingCondition(),
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    hasOdor = hasOdor,
    quantity = quantity,
    0,
    productTemplate = productTemplate.toProductTemplate(),
    isGoatClean = gradeLevel != null,
    instantShippable = instantShippable,
    isFungible = isFungible,
    localizedPriceCents = localizedPriceCents?.toLocalizedCurrency(),
    localizedLowestPriceCents = localizedLowestPriceCents?.toLocalizedCurrency(),
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toLocalizedCurrency(),
    localizedHighestOfferCents = localizedHighestOfferCents?.toLocalizedCurrency(),
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toLocalizedCurrency(),
    localizedProductHighestOfferCents = localizedProductHighestOfferCents?.toLocalizedCurrency(),
    localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toLocalizedCurrency(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toLocalizedCurrency(),
)

/**
 * Copies url and createdAt as they are; only pictureType is parsed into an enum.
 */
private fun ProductResponse.ProductImage.toProductImage(): ProductImage {
    return ProductImage(
        url = this.url,
        createdAt = this.createdAt,
        pictureType = this.pictureType.toProductImageType()
    )
}

/**
 * The result always holds exactly one image, built from the template's mainPictureUrl, and a null
 * isFashionProduct becomes false.
 */
private fun com.nortevan.producttemplate.api.ProductTemplate.toProductTemplate(): ProductTemplate {
    return ProductTemplate(
        id = id,
        slug = slug,
        name = name,
        sku = sku,
        details = details,
        images = listOf(ProductTemplate.Image(url = mainPictureUrl)),
        releaseDate = releaseDate,
        color = color,
        isFashionProduct = isFashionProduct ?: false,
    )
}

/**
 * Copies each field straight into the domain type, and null fields pass through unchanged.
 */
private fun com.nortevan.producttemplate.api.LocalizedCurrency.toLocalizedCurrency(): LocalizedCurrency {
    return LocalizedCurrency(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents,
    )
}
