/*
 * Converts a WantsResponse.Want and its nested template, product, user, image, fee and
 * localized-price parts into the matching WantEntity types, mostly by one-to-one field copies.
 * toWantEntity is the entry point: it calls the other mappers for each nested value and turns null
 * parts into null. Values are copied unchanged except where a mapper below says otherwise, such as
 * the toInt calls on the want's own cent amounts.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.repo.WantEntity.Product
import com.zenvavex.goat.legacy.repo.WantEntity.ProductImage
import com.zenvavex.goat.legacy.repo.WantEntity.ProductTemplate
import com.zenvavex.goat.legacy.repo.WantEntity.User
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse.Want

/**
 * Copies the template field by field with two exceptions: priceInfo is always set to null, and
 * forAuction == true maps a null flag to false, so null gives false, false gives false and true
 * gives true.
 */
fun Want.ProductTemplate.toProductTemplateEntity(): ProductTemplate {
    return ProductTemplate(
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
        isFashionProduct = isFashionProduct,
        forAuction = forAuction == true,
        auctionEndTime = auctionEndTime,
    )
}

/**
 * Plain copy of the eight user fields; nothing nested or converted.
 */
fun Want.User.toUserEntity(): User {
    return User(
        id = id,
        slug = slug,
        username = username,
        ownCount = ownCount,
        wantCount = wantCount,
        sellingCount = sellingCount,
        imageUrl = imageUrl,
        shareUrl = shareUrl,
    )
}

/**
 * Each nullable input stays null through ?.; only non-null cent amounts go through toInt, and
 * nested mappers run only for parts that are present. For example, a want with offerAmountCents
 * null and product null yields an entity with both null, while a present product goes through
 * toProductEntity, which itself needs a non-null template and user.
 */
fun Want.toWantEntity(): WantEntity {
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
 * Private helper used by toWantEntity for the want's own seven localized prices; it copies
 * currency, amount and amountUsdCents unchanged. Product prices go through the imported toEntity
 * instead.
 */
private fun LocalizedCurrencyResponse.toLocalizedCurrencyEntity(): LocalizedCurrencyEntity {
    return LocalizedCurrencyEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents
    )
}

/**
 * Copies the three fee-info text fields unchanged.
 */
fun Want.NewFeesInfo.toNewFeesInfoEntity(): WantEntity.NewFeesInfo {
    return WantEntity.NewFeesInfo(
        infoMessage = infoMessage,
        infoLink = infoLink,
        infoLinkWord = infoLinkWord
    )
}

/**
 * Unlike toWantEntity, this reads productTemplate and user without a null check and passes cent
 * values on without toInt. Images are mapped one by one in list order, so an empty list gives an
 * empty list; localized prices use the imported toEntity, and null ones stay null.
 */
fun Want.Product.toProductEntity(): Product {
    return Product(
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
 * Builds the image positionally, so the argument order url, createdAt, pictureType must match
 * ProductImage's constructor; a reordering there with matching types would swap values silently.
 */
fun Want.ProductImage.toProductImageEntity(): ProductImage {
    return ProductImage(url, createdAt, pictureType)
}
