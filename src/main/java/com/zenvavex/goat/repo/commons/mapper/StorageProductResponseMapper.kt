/*
 * Turns a storage product from the API response into the persistence entities used by the
 * repository layer. The product mapping calls the image and template helpers below for its nested
 * parts, and the imported toEntity for each localized price. Arguments the response does not
 * supply are passed by position as null, 0 or false. Missing optional numbers become 0 and missing
 * flags become false, so the stored entity holds plain defaults rather than nulls in those slots.
 */
package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse

/**
 * A null image list stays null rather than becoming an empty list, and each localized price maps
 * only when present. The template call has no safe-call, so the response type requires a product
 * template on every product.
 */
fun StorageProductResponse.Product.toEntity(): ProductEntity {
    return ProductEntity(
        id = id,
        slug = slug,
        priceCents = priceCents,
        highestOfferCents = highestOfferCents,
        lowestPriceCents = lowestPriceCents,
        lastSoldPriceCents = lastSoldPriceCents,
        previousLowestPriceCents = previousLowestPriceCents,
        previousSoldPriceCents = previousSoldPriceCents,
        condition = condition,
        productImages = productImages?.map { it.toProductImageEntity() },
        saleStatus = saleStatus,
        consigned = consigned,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl,
        null,
        null,
        size = size,
        null,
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
        0,
        productTemplate = productTemplate.toProductTemplateEntity(),
        instantShippable = instantShippable,
        isFungible = isFungible,
        isGoatClean = isGoatClean,
        localizedPriceCents = localizedPriceCents?.toEntity(),
        localizedLowestPriceCents = localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toEntity(),
        localizedProductHighestOfferCents = localizedProductHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity()
    )
}

/**
 * Copies only the URL and picture type. The unnamed middle argument is always null, so nothing
 * from the response fills that field.
 */
fun StorageProductResponse.Product.ProductImage.toProductImageEntity(): ProductImageEntity {
    return ProductImageEntity(
        url = url,
        null,
        pictureType = pictureType
    )
}

/**
 * Every nullable price or count collapses to 0: lowestPriceCents null gives 0, while
 * minimumOfferCents 1500 stays 1500. Category and type are fixed to the UNSUPPORTED constants, so
 * templates built here never carry a real category or type.
 */
fun StorageProductResponse.Product.ProductTemplate.toProductTemplateEntity() : ProductTemplateEntity {
    return ProductTemplateEntity(
        id,
        slug,
        name,
        sku,
        details,
        mainPictureUrl.orEmpty(),
        gridPictureUrl.orEmpty(),
        singleGender,
        null,
        status,
        0,
        lowestPriceCents ?: 0,
        newLowestPriceCents ?: 0,
        0,
        0,
        minimumOfferCents ?: 0,
        maximumOfferCents ?: 0,
        sizeRange,
        withDefectForSaleCount ?: 0,
        releaseDate,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        brandName,
        sizeBrand,
        null,
        null,
        0,
        0,
        usedForSaleCount ?: 0,
        null,
        null,
        null,
        null,
        specialType,
        null,
        null,
        null,
        null,
        ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        ProductType.UNSUPPORTED_PRODUCT_TYPE,
        sizeOptions.orEmpty(),
        false,
        false,
        isResellable ?: false,
        false,
        false,
        isRaffleProduct ?: false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        isAvailabilityRestricted ?: false
    )
}
