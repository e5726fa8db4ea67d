/*
 * Converts product data from OwnsEntity into the legacy GoatProduct model for seller listings, and
 * @file:JvmName exposes these functions to Java as SellerListingMapper. toGoatProduct copies the
 * top-level fields and calls the other three extensions for the nested images, the product
 * template and each localized amount. Cent values are narrowed with toInt, so they must fit in the
 * Int range. The mapping functions keep no state and can be called in any order.
 */
@file:JvmName("SellerListingMapper")

package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.mapper

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.PhotoType
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.owns.models.OwnsEntity
import java.util.Locale

/**
 * Enum-like fields (saleStatus, shoeCondition, boxCondition) are passed as their string values.
 * Each product image is mapped in list order, and an empty image list gives an empty list.
 */
fun OwnsEntity.Product.toGoatProduct(): GoatProduct {
    return GoatProduct(
        id = id,
        slug = slug,
        priceCents = priceCents.toInt(),
        highestOfferCents = highestOfferCents.toInt(),
        lowestPriceCents = lowestPriceCents.toInt(),
        lastSoldPriceCents = lastSoldPriceCents.toInt(),
        previousLowestPriceCents = previousLowestPriceCents.toInt(),
        previousSoldPriceCents = previousSoldPriceCents.toInt(),
        condition = condition,
        productImages = productImages.map { it.toProductImage() },
        saleStatus = saleStatus.string,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        shortUrl = shortUrl,
        missingItems = missingItems,
        size = size,
        messageRead = messageRead,
        shoeCondition = shoeCondition.string,
        boxCondition = boxCondition.string,
        hasDiscoloration = hasDiscoloration,
        hasDefects = hasDefects,
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        hasTears = hasTears,
        quantity = quantity,
        productTemplate = productTemplate.toProductTemplate(),
        instantShippable = instantShippable,
        isFungible = isFungible,
        localizedPriceCents = localizedPriceCents.toLocalizedCurrencyEntity(),
        localizedLowestPriceCents = localizedLowestPriceCents.toLocalizedCurrencyEntity(),
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents.toLocalizedCurrencyEntity(),
        localizedHighestOfferCents = localizedHighestOfferCents.toLocalizedCurrencyEntity(),
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents.toLocalizedCurrencyEntity(),
        localizedProductHighestOfferCents = localizedProductHighestOfferCents.toLocalizedCurrencyEntity(),
        localizedLastSoldPriceCents = localizedLastSoldPriceCents.toLocalizedCurrencyEntity(),
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents.toLocalizedCurrencyEntity()
    )
}

/**
 * currency and amount are copied as they are, while amountUsdCents is narrowed to Int only when
 * present; for example, null stays null.
 */
fun OwnsEntity.LocalizedCents.toLocalizedCurrencyEntity(): LocalizedCurrencyEntity {
    return LocalizedCurrencyEntity(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents?.toInt()
    )
}

fun OwnsEntity.Product.ProductImage.toProductImage(): ProductImage {
    // Builds the image with a no-arg constructor and then sets its fields. The this@toProductImage
    // label reads from the source image, not from the new ProductImage, which has properties with
    // the same names.
    return ProductImage().apply {
        createdAt = this@toProductImage.createdAt
        // valueOf matches constants by name, so a source picture type with no PhotoType constant
        // of the same name throws IllegalArgumentException.
        pictureType = PhotoType.valueOf(this@toProductImage.pictureType.name)
        url = this@toProductImage.url
    }
}

fun OwnsEntity.Product.ProductTemplate.toProductTemplate(): ProductTemplate {
    // Each this@toProductTemplate reference reads from the source template, because the apply
    // block's own receiver has fields with the same names.
    return ProductTemplate().apply {
        id = this@toProductTemplate.id
        slug = this@toProductTemplate.slug
        name = this@toProductTemplate.name
        sku = this@toProductTemplate.sku
        details = this@toProductTemplate.details
        mainPictureUrl = this@toProductTemplate.mainPictureUrl
        gridPictureUrl = this@toProductTemplate.gridPictureUrl
        // bio is not taken from the source template. It is always set to an empty string.
        bio = ""
        singleGender = this@toProductTemplate.singleGender
        // A null name maps to null; otherwise it is lower-cased using the root locale.
        specialType = this@toProductTemplate.specialType.name?.lowercase(Locale.ROOT)
        status = this@toProductTemplate.status
        // The four price and offer fields are narrowed to Int the same way as the product prices
        // in toGoatProduct.
        lowestPriceCents = this@toProductTemplate.lowestPriceCents.toInt()
        newLowestPriceCents = this@toProductTemplate.newLowestPriceCents.toInt()
        minimumOfferCents = this@toProductTemplate.minimumOfferCents.toInt()
        maximumOfferCents = this@toProductTemplate.maximumOfferCents.toInt()
        sizeRange = this@toProductTemplate.sizeRange
        withDefectForSaleCount = this@toProductTemplate.withDefectForSaleCount
        usedForSaleCount = this@toProductTemplate.usedForSaleCount
        releaseDate = this@toProductTemplate.releaseDate
        // priceInfo is always left null by this mapping.
        priceInfo = null
    }
}
