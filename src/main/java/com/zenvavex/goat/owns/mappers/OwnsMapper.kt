/*
 * Maps network response models from OwnsResponse into OwnsEntity domain models. toProduct is the
 * entry point: it copies scalar fields one to one and hands nested objects to toProductTemplate,
 * toSizeOption, toProductImage and toLocalizedCents, and toProductTemplate in turn reuses
 * toSizeOption and toLocalizedCents. Lists are mapped element by element in order, so an empty
 * list yields an empty list. A few fields get defaults instead of nulls, chiefly a USD currency
 * and empty sku and color strings.
 */
package com.zenvavex.goat.owns.mappers

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.responses.OwnsResponse

/**
 * Declared on a nullable receiver so callers may pass a missing price; a null receiver yields
 * currency USD with null amount and amountUsdCents, so null becomes LocalizedCents(USD, null,
 * null).
 */
fun OwnsResponse.LocalizedCents?.toLocalizedCents(): OwnsEntity.LocalizedCents {
    // The elvis applies whenever this?.currency is null, so a present object whose currency reads
    // as null also gets USD.
    return OwnsEntity.LocalizedCents(
        currency = this?.currency ?: "USD",
        amount = this?.amount,
        amountUsdCents = this?.amountUsdCents,
    )
}

/**
 * Copies url, createdAt and pictureType one to one; no defaults are applied.
 */
fun OwnsResponse.Product.ProductImage.toProductImage(): OwnsEntity.Product.ProductImage {
    return OwnsEntity.Product.ProductImage(
        url = url,
        createdAt = createdAt,
        pictureType = pictureType
    )
}

/**
 * Copies presentation and value unchanged.
 */
fun OwnsResponse.SizeOption.toSizeOption(): OwnsEntity.SizeOption {
    return OwnsEntity.SizeOption(
        presentation = presentation,
        value = value
    )
}

/**
 * Copies template fields and turns a null sku or color into an empty string; the localized prices
 * use ?. so a missing price stays null here instead of becoming a USD placeholder.
 */
fun OwnsResponse.Product.ProductTemplate.toProductTemplate(): OwnsEntity.Product.ProductTemplate {
    return OwnsEntity.Product.ProductTemplate(
        id = id,
        slug = slug,
        name = name,
        sku = sku ?: "",
        details = details,
        specialType = specialType,
        status = status,
        minimumOfferCents = minimumOfferCents,
        maximumOfferCents = maximumOfferCents,
        availableSizesNewWithDefects = availableSizesNewWithDefects,
        availableSizes = availableSizes,
        releaseDate = releaseDate,
        withDefectForSaleCount = withDefectForSaleCount,
        brandName = brandName,
        sizeBrand = sizeBrand,
        sizeUnit = sizeUnit,
        color = color ?: "",
        sizeType = sizeType,
        productType = productType,
        productCategory = productCategory,
        specialDisplayPriceCents = specialDisplayPriceCents,
        localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents?.toLocalizedCents(),
        lowestPriceCents = lowestPriceCents,
        localizedLowestPriceCents = localizedLowestPriceCents?.toLocalizedCents(),
        newLowestPriceCents = newLowestPriceCents,
        localizedNewLowestPriceCents = localizedNewLowestPriceCents?.toLocalizedCents(),
        usedForSaleCount = usedForSaleCount,
        isResellable = isResellable,
        isFashionProduct = isFashionProduct,
        isRaffleProduct = isRaffleProduct,
        singleGender = singleGender,
        sizeRange = sizeRange,
        sizeOptions = sizeOptions.map { it.toSizeOption() },
        pictureUrl = pictureUrl,
        mainPictureUrl = mainPictureUrl,
        gridPictureUrl = gridPictureUrl,
        dominantColor = dominantColor,
        isOfferable = isOfferable
    )
}

/**
 * Builds the product entity, mapping its size option, template, images and every localized price
 * through the helpers above.
 */
fun OwnsResponse.Product.toProduct(): OwnsEntity.Product {
    // Localized prices here use a plain call, so any null value still yields a LocalizedCents with
    // USD and null amounts; outerPictureUrl is read from the response template and set on the
    // product itself, since toProductTemplate does not copy it.
    return OwnsEntity.Product(
        id = id,
        slug = slug,
        createdAt = createdAt,
        priceCents = priceCents,
        size = size,
        condition = condition,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        hasTears = hasTears,
        hasOdor = hasOdor,
        hasDiscoloration = hasDiscoloration,
        hasDefects = hasDefects,
        hasScuffs = hasScuffs,
        hasMissingInsoles = hasMissingInsoles,
        quantity = quantity,
        messageRead = messageRead,
        sizeOption = sizeOption.toSizeOption(),
        isFungible = isFungible,
        localizedPriceCents = localizedPriceCents.toLocalizedCents(),
        saleStatus = saleStatus,
        instantShippable = instantShippable,
        isGoatClean = isGoatClean,
        consigned = consigned,
        status = status,
        mainPictureUrl = mainPictureUrl,
        localizedProductHighestOfferCents = localizedProductHighestOfferCents.toLocalizedCents(),
        shortUrl = shortUrl,
        productImages = productImages.map { it.toProductImage() },
        lowestPriceCents = lowestPriceCents,
        previousLowestPriceCents = previousLowestPriceCents,
        localizedLowestPriceCents = localizedLowestPriceCents.toLocalizedCents(),
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents.toLocalizedCents(),
        highestOfferCents = highestOfferCents,
        previousHighestOfferCents = previousHighestOfferCents,
        localizedHighestOfferCents = localizedHighestOfferCents.toLocalizedCents(),
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents.toLocalizedCents(),
        lastSoldPriceCents = lastSoldPriceCents,
        previousSoldPriceCents = previousSoldPriceCents,
        localizedLastSoldPriceCents = localizedLastSoldPriceCents.toLocalizedCents(),
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents.toLocalizedCents(),
        productTemplate = productTemplate.toProductTemplate(),
        outerPictureUrl = productTemplate.outerPictureUrl,
        missingItems = missingItems
    )
}
