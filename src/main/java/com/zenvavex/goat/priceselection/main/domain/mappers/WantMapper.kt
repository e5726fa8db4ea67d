/*
 * Turns an offers API response into the legacy WantEntity, mapping the offer itself plus its
 * nested template, user, fee info and localized prices. toWant is the top-level mapper and calls
 * the other extension functions for nested objects. Each nested value it reads uses a safe call
 * and stays null when absent. Some cent fields are converted with toInt, while others are passed
 * through as received.
 */
package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import org.threeten.bp.DateTimeUtils

fun OffersResponse.Offer.NewFeesInfo.toNewFeesInfo() = WantEntity.NewFeesInfo(
    infoMessage = infoMessage,
    infoLink = infoLink,
    infoLinkWord = infoLinkWord
)

/**
 * priceInfo is always null, and the response's userOffer fills the userWant slot; the other fields
 * copy straight across.
 */
fun OffersResponse.Offer.ProductTemplate.toProductTemplate() =
    WantEntity.ProductTemplate(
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
        userWant = userOffer,
        sizeBrand = sizeBrand,
        isFashionProduct = isFashionProduct
    )

/**
 * The user's offerCount feeds the entity's wantCount, and every other field copies by the same
 * name.
 */
fun OffersResponse.Offer.User.toUser() = WantEntity.User(
    id = id,
    slug = slug,
    username = username,
    ownCount = ownCount,
    wantCount = offerCount,
    sellingCount = sellingCount,
    imageUrl = imageUrl,
    shareUrl = shareUrl
)

/**
 * offerStartTime is converted with toInstant and then to a Date through the ThreeTen backport, so
 * a null start time gives a null date. offerAmountCents and highestOfferCents are copied as they
 * are. offerDuration and the other cent fields go through toInt only when non-null. product is
 * always null.
 */
fun OffersResponse.Offer.toWant() = WantEntity(
    id = id,
    createdAt = createdAt,
    productTemplateId = productTemplateId,
    size = size,
    condition = condition,
    shoeCondition = shoeCondition,
    boxCondition = boxCondition,
    status = status,
    messageRead = messageRead,
    offerAmountCents = offerAmountCents,
    offerDuration = offerDuration?.toInt(),
    offerStartTime = offerStartTime?.toInstant()?.let { DateTimeUtils.toDate(it) },
    lowestPriceCents = lowestPriceCents?.toInt(),
    previousLowestPriceCents = previousLowestPriceCents?.toInt(),
    highestOfferCents = highestOfferCents,
    previousHighestOfferCents = previousHighestOfferCents?.toInt(),
    lastSoldPriceCents = lastSoldPriceCents?.toInt(),
    previousSoldPriceCents = previousSoldPriceCents?.toInt(),
    productTemplate = productTemplate?.toProductTemplate(),
    product = null,
    user = user?.toUser(),
    ownCount = ownCount,
    wantCount = wantCount,
    newFeesInfo = newFeesInfo?.toNewFeesInfo(),
    localizedOfferAmountCents = localizedOfferAmountCents?.toLocalizedCurrencyEntity(),
    localizedLowestPriceCents = localizedLowestPriceCents?.toLocalizedCurrencyEntity(),
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toLocalizedCurrencyEntity(),
    localizedHighestOfferCents = localizedHighestOfferCents?.toLocalizedCurrencyEntity(),
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toLocalizedCurrencyEntity(),
    localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toLocalizedCurrencyEntity(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toLocalizedCurrencyEntity()
)

/**
 * Unlike the OwnsEntity variant, this copies amountUsdCents without a toInt call, and the function
 * stays private to this file.
 */
private fun LocalizedCurrencyResponse.toLocalizedCurrencyEntity() = LocalizedCurrencyEntity(
    currency = currency,
    amount = amount,
    amountUsdCents = amountUsdCents
)
