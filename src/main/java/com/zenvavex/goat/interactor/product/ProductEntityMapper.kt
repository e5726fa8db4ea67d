/*
 * Converts stored product entities back into the legacy GoatProduct model. toGoatProduct copies
 * scalar fields one to one, reads status and condition fields through their string property, and
 * hands nested images, templates and localized prices to the helpers below. Nested nulls stay
 * null, so an entity without images or a template yields a product without them.
 */
package com.zenvavex.goat.interactor.product

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.PhotoType
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

import java.util.Locale

/**
 * Each localized price is passed through copyLocalizedCurrency, so the product gets new wrapper
 * objects rather than the entity's own.
 */
fun ProductEntity.toGoatProduct() = GoatProduct(
    id = id,
    slug = slug,
    priceCents = priceCents,
    highestOfferCents = highestOfferCents,
    lowestPriceCents = lowestPriceCents,
    lastSoldPriceCents = lastSoldPriceCents,
    previousLowestPriceCents = previousLowestPriceCents,
    previousSoldPriceCents = previousSoldPriceCents,
    condition = condition,
    productImages = productImages?.map { it.toProductImage() },
    saleStatus = saleStatus?.string,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = outerPictureUrl,
    shortUrl = shortUrl,
    missingItems = missingItems,
    size = size,
    localizedPriceCents = localizedPriceCents?.copyLocalizedCurrency(),
    localizedLowestPriceCents = localizedLowestPriceCents?.copyLocalizedCurrency(),
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.copyLocalizedCurrency(),
    localizedHighestOfferCents = localizedHighestOfferCents?.copyLocalizedCurrency(),
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.copyLocalizedCurrency(),
    localizedProductHighestOfferCents = localizedProductHighestOfferCents?.copyLocalizedCurrency(),
    localizedLastSoldPriceCents = localizedLastSoldPriceCents?.copyLocalizedCurrency(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.copyLocalizedCurrency(),
    productTemplate = productTemplate?.toProductTemplate(),
    messageRead = messageRead,
    shoeCondition = shoeCondition?.string,
    boxCondition = boxCondition?.string,
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    isFungible = isFungible,
    quantity = quantity,
    instantShippable = instantShippable,
)

/**
 * Builds a new instance with the same currency, amount and USD cents instead of returning the
 * receiver.
 */
fun LocalizedCurrencyEntity.copyLocalizedCurrency() = LocalizedCurrencyEntity(
    currency = currency,
    amount = amount,
    amountUsdCents = amountUsdCents
)

/**
 * Fills a new mutable ProductImage inside apply; this@toProductImage names the entity, because a
 * bare this inside apply is the new image.
 */
fun ProductImageEntity.toProductImage(): ProductImage {
    return ProductImage().apply {
        this.createdAt = this@toProductImage.createdAt
        // Maps the photo type by enum constant name, so both enums must share constant names: a
        // null type throws NullPointerException and a name missing from PhotoType makes valueOf
        // throw IllegalArgumentException.
        this.pictureType = PhotoType.valueOf(this@toProductImage.pictureType!!.name)
        this.url = this@toProductImage.url
    }
}

/**
 * Copies template fields in the same receiver-qualified way, but bio and priceInfo are set to
 * fixed values instead of being read from the entity.
 */
fun ProductTemplateEntity.toProductTemplate(): ProductTemplate {
    return ProductTemplate().apply {
        this.id = this@toProductTemplate.id
        this.slug = this@toProductTemplate.slug
        this.name = this@toProductTemplate.name
        this.sku = this@toProductTemplate.sku
        this.details = this@toProductTemplate.details
        this.mainPictureUrl = this@toProductTemplate.mainPictureUrl
        this.gridPictureUrl = this@toProductTemplate.gridPictureUrl
        this.bio = ""
        this.singleGender = this@toProductTemplate.singleGender
        // Lower-casing uses the root locale, so the result does not depend on the device locale.
        this.specialType = this@toProductTemplate.specialType?.name?.lowercase(Locale.ROOT)
        this.status = this@toProductTemplate.status
        this.lowestPriceCents = this@toProductTemplate.lowestPriceCents
        this.newLowestPriceCents = this@toProductTemplate.newLowestPriceCents
        this.minimumOfferCents = this@toProductTemplate.minimumOfferCents
        this.maximumOfferCents = this@toProductTemplate.maximumOfferCents
        this.sizeRange = this@toProductTemplate.sizeRange
        this.sizeOptions = this@toProductTemplate.sizeOptions
        this.withDefectForSaleCount = this@toProductTemplate.withDefectForSaleCount
        this.usedForSaleCount = this@toProductTemplate.usedForSaleCount
        this.releaseDate = this@toProductTemplate.releaseDate
        // Mapped templates therefore never carry price info, whatever the source data held.
        this.priceInfo = null
        this.isResellable = this@toProductTemplate.isResellable
        this.isOfferable = this@toProductTemplate.isOfferable
        this.isFashionProduct = this@toProductTemplate.isFashionProduct
        this.isRaffleProduct = this@toProductTemplate.isRaffleProduct
    }
}
