/*
 * Converts a wants API response into the legacy WantEntity tree, with one extension function per
 * nested type. toWantEntity is the entry point: it copies scalar fields, narrows the cent amounts
 * with toInt() and hands each nested object to the matching converter, so a change to a nested
 * converter affects both the want and its product. Nullable nested objects and localized amounts
 * are mapped with safe calls, so a missing source value stays null. The product reuses the
 * template and user converters, but its localized amounts go through the imported toEntity rather
 * than the private converter here.
 */
package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse

/**
 * Each nullable cent amount goes through toInt() only when present, so null stays null and the
 * target fields take Int values. The four nested objects and seven localized amounts are optional,
 * so any of them may be absent on the resulting entity.
 */
fun WantsResponse.Want.toWantEntity(): WantEntity {
    return WantEntity(
        id = id,
        createdAt = createdAt,
        productTemplateId = productTemplateId,
        size = size,
        condition = condition,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        status = status,
        messageRead = messageRead,
        offerAmountCents = offerAmountCents?.toInt(),
        offerDuration = offerDuration,
        offerStartTime = offerStartTime,
        lowestPriceCents = lowestPriceCents?.toInt(),
        previousLowestPriceCents = previousLowestPriceCents?.toInt(),
        highestOfferCents = highestOfferCents?.toInt(),
        previousHighestOfferCents = previousHighestOfferCents?.toInt(),
        lastSoldPriceCents = lastSoldPriceCents?.toInt(),
        previousSoldPriceCents = previousSoldPriceCents?.toInt(),
        productTemplate = productTemplate?.toProductTemplateEntity(),
        product = product?.toProductEntity(),
        user = user?.toUserEntity(),
        ownCount = ownCount,
        wantCount = wantCount,
        newFeesInfo = newFeesInfo?.toNewFeesInfoEntity(),
        localizedOfferAmountCents = localizedOfferAmountCents?.toLocalizedCurrencyEntity(),
        localizedLowestPriceCents = localizedLowestPriceCents?.toLocalizedCurrencyEntity(),
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toLocalizedCurrencyEntity(),
        localizedHighestOfferCents = localizedHighestOfferCents?.toLocalizedCurrencyEntity(),
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toLocalizedCurrencyEntity(),
        localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toLocalizedCurrencyEntity(),
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toLocalizedCurrencyEntity()
    )
}

/**
 * Copies the fee notice text and its link fields one to one; nothing is derived.
 */
fun WantsResponse.Want.NewFeesInfo.toNewFeesInfoEntity(): WantEntity.NewFeesInfo {
    return WantEntity.NewFeesInfo(
        infoMessage = infoMessage,
        infoLink = infoLink,
        infoLinkWord = infoLinkWord
    )
}

/**
 * Used for both the want's template and a product's template. priceInfo is never filled from the
 * response and is always null in the result, so readers of WantEntity.ProductTemplate cannot rely
 * on it after this mapping.
 */
fun WantsResponse.Want.ProductTemplate.toProductTemplateEntity(): WantEntity.ProductTemplate {
    return WantEntity.ProductTemplate(
        id = id,
        slug = slug,
        name = name,
        sku = sku,
        details = details,
        status = status,
        specialType = specialType,
        minimumOfferCents = minimumOfferCents,
        maximumOfferCents = maximumOfferCents,
        lowestPriceCents = lowestPriceCents,
        newLowestPriceCents = newLowestPriceCents,
        withDefectForSaleCount = withDefectForSaleCount,
        sellingCount = sellingCount,
        singleGender = singleGender,
        sizeRange = sizeRange,
        sizeOptions = sizeOptions,
        mainPictureUrl = mainPictureUrl,
        gridPictureUrl = gridPictureUrl,
        usedForSaleCount = usedForSaleCount,
        shareUrl = shareUrl,
        priceInfo = null,
        userWant = userWant,
        sizeBrand = sizeBrand,
        isFashionProduct = isFashionProduct
    )
}

/**
 * Shared by the want's user and a product's user; counts and URLs are copied one to one.
 */
fun WantsResponse.Want.User.toUserEntity(): WantEntity.User {
    return WantEntity.User(
        id = id,
        slug = slug,
        username = username,
        ownCount = ownCount,
        wantCount = wantCount,
        sellingCount = sellingCount,
        imageUrl = imageUrl,
        shareUrl = shareUrl
    )
}

/**
 * Private to this file and called only from toWantEntity; it copies currency, amount and
 * amountUsdCents without conversion. The product's localized amounts use the imported toEntity
 * instead, so changing this function does not affect them.
 */
private fun LocalizedCurrencyResponse.toLocalizedCurrencyEntity(): LocalizedCurrencyEntity {
    return LocalizedCurrencyEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents
    )
}

/**
 * productTemplate and user are mapped without safe calls, so the response type holds them as
 * non-null and every product entity gets both. productImages is mapped element by element in
 * order, and an empty list yields an empty list. The cent amounts here pass through unchanged,
 * unlike the want's, which are narrowed with toInt().
 */
fun WantsResponse.Want.Product.toProductEntity(): WantEntity.Product {
    return WantEntity.Product(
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
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        quantity = quantity,
        message = message,
        messageRead = messageRead,
        gradeLevel = gradeLevel,
        saleStatus = saleStatus,
        status = status,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        innerPictureUrl = innerPictureUrl,
        solePictureUrl = solePictureUrl,
        topPictureUrl = topPictureUrl,
        backPictureUrl = backPictureUrl,
        shoeTagPictureUrl = shoeTagPictureUrl,
        shoeBoxPictureUrl = shoeBoxPictureUrl,
        thumbOuterPictureUrl = thumbOuterPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl,
        productHighestOfferCents = productHighestOfferCents,
        productImages = productImages.map { it.toProductImageEntity() },
        lowestPriceCents = lowestPriceCents,
        previousLowestPriceCents = previousLowestPriceCents,
        highestOfferCents = highestOfferCents,
        previousHighestOfferCents = previousHighestOfferCents,
        lastSoldPriceCents = lastSoldPriceCents,
        previousSoldPriceCents = previousSoldPriceCents,
        productTemplate = productTemplate.toProductTemplateEntity(),
        user = user.toUserEntity(),
        localizedPriceCents = localizedPriceCents?.toEntity(),
        localizedProductHighestOfferCents = localizedProductHighestOfferCents?.toEntity(),
        localizedLowestPriceCents = localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity()
    )
}

/**
 * Called once per image from toProductEntity; url, createdAt and pictureType are copied as is.
 */
fun WantsResponse.Want.ProductImage.toProductImageEntity(): WantEntity.ProductImage {
    return WantEntity.ProductImage(
        url = url,
        createdAt = createdAt,
        pictureType = pictureType
    )
}
