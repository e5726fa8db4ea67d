/*
 * Converts wants API response objects into the older model classes used elsewhere in the app.
 * toLegacyWant is the top-level conversion: it fills a new Want field by field and hands nested
 * parts to the other functions, with toProductTemplate for the template, toGoatProduct for the
 * product and toLocalizedCurrency for each localized price. toGoatProduct also calls
 * toProductTemplate, so a template is converted the same way whether it sits on the want or on its
 * product. The functions keep no state, and each call builds new objects.
 */
package com.zenvavex.goat.user.wants.models.mapper

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse

/**
 * Unlike toLegacyWant, this passes most nullable values through unchanged; only saleStatus gets a
 * default.
 */
fun WantsResponse.Want.Product.toGoatProduct(): GoatProduct {
    val id = id
    val slug = slug
    val priceCents = priceCents
    val highestOfferCents = highestOfferCents
    val lowestPriceCents = lowestPriceCents
    val lastSoldPriceCents = lastSoldPriceCents
    val previousLowestPriceCents = previousLowestPriceCents
    val previousSoldPriceCents = previousSoldPriceCents
    val condition = condition
    // A missing sale status becomes an empty string.
    val saleStatus = saleStatus ?: ""
    val mainPictureUrl = mainPictureUrl
    val outerPictureUrl = outerPictureUrl
    val shareUrl = shareUrl
    val shortUrl = shortUrl
    val size = size
    val message = message
    val messageRead = messageRead
    val shoeCondition = shoeCondition
    val boxCondition = boxCondition
    val hasDiscoloration = hasDiscoloration
    val hasDefects = hasDefects
    val hasMissingInsoles = hasMissingInsoles
    val hasScuffs = hasScuffs
    val hasTears = hasTears
    val hasOdor = hasOdor
    val quantity = quantity
    val productHighestOfferCents = productHighestOfferCents
    // The template is converted without a null check, so a product always carries one.
    val template = productTemplate.toProductTemplate()
    val gradeLevel = gradeLevel

    // Fields not set here keep the constructor's defaults
    return GoatProduct(
        id,
        slug,
        priceCents,
        lowestPriceCents,
        lastSoldPriceCents,
        previousLowestPriceCents,
        previousSoldPriceCents,
        condition,
        saleStatus = saleStatus,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl,
        size = size,
        message = message,
        messageRead = messageRead,
        gradeLevel = gradeLevel,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        hasOdor = hasOdor,
        hasDiscoloration = hasDiscoloration,
        hasDefects = hasDefects,
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        hasTears = hasTears,
        quantity = quantity,
        highestOfferCents = highestOfferCents,
        productHighestOfferCents = productHighestOfferCents,
        productTemplate = template
    )
}

/**
 * Nested objects that are missing stay null in the Want, but missing amounts and flags get 0 or
 * false.
 */
fun WantsResponse.Want.toLegacyWant(): Want {
    val want = Want()
    want.id = id
    want.productTemplateId = productTemplateId
    want.size = size
    // Stores the string property of each condition object.
    want.shoeCondition = shoeCondition.string
    want.boxCondition = boxCondition.string
    want.status = status
    // A null read flag counts as unread.
    want.isMessageRead = messageRead ?: false
    // A null amount becomes 0, so an absent offer cannot be told apart from an offer of 0 cents.
    want.offerAmountCents = offerAmountCents?.toInt() ?: 0
    want.offerDuration = offerDuration ?: 0
    want.offerStartTime = offerStartTime
    want.lowestPriceCents = lowestPriceCents?.toInt() ?: 0
    want.previousLowestPriceCents = previousLowestPriceCents?.toInt() ?: 0
    want.highestOfferCents = highestOfferCents?.toInt() ?: 0
    want.lastSoldPriceCents = lastSoldPriceCents?.toInt() ?: 0
    want.previousSoldPriceCents = previousSoldPriceCents?.toInt() ?: 0
    // The template and product use safe calls, so a missing template or product leaves the legacy
    // field null.
    want.productTemplate = productTemplate?.toProductTemplate()
    want.product = product?.toGoatProduct()
    want.localizedOfferAmountCents = localizedOfferAmountCents?.toLocalizedCurrency()
    want.localizedLowestPriceCents = localizedLowestPriceCents?.toLocalizedCurrency()
    want.localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toLocalizedCurrency()
    want.localizedHighestOfferCents = localizedHighestOfferCents?.toLocalizedCurrency()
    want.localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toLocalizedCurrency()
    want.localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toLocalizedCurrency()
    want.localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toLocalizedCurrency()
    return want
}

/**
 * The arguments are positional and must follow LocalizedCurrencyEntity's constructor order:
 * currency, amount, then amountUsdCents.
 */
private fun LocalizedCurrencyResponse.toLocalizedCurrency() = LocalizedCurrencyEntity(
    currency, amount, amountUsdCents
)

fun WantsResponse.Want.ProductTemplate.toProductTemplate(): ProductTemplate {
    val pt = ProductTemplate()
    pt.id = id
    pt.slug = slug
    pt.name = name
    pt.sku = sku
    // Missing offer limits and prices become 0.
    pt.minimumOfferCents = minimumOfferCents ?: (0)
    pt.maximumOfferCents = maximumOfferCents ?: (0)
    pt.lowestPriceCents = lowestPriceCents ?: (0)
    pt.newLowestPriceCents = newLowestPriceCents ?: (0)
    pt.sizeBrand = sizeBrand
    pt.singleGender = singleGender
    pt.mainPictureUrl = mainPictureUrl
    pt.gridPictureUrl = gridPictureUrl
    // The flags are passed through the setters unchanged, and only forAuction below gets a false
    // default.
    pt.setIsFashionProduct(isFashionProduct)
    pt.setIsResellable(isResellable)
    pt.setRaffleProduct(isRaffleProduct)
    pt.setIsOfferable(isOfferable)
    pt.isForAuction = forAuction ?: (false)
    pt.auctionEndTime = auctionEndTime
    return pt
}
