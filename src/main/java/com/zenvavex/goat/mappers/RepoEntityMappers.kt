/*
 * Converts repository entities back into the legacy API models, the reverse of the
 * legacy-to-entity mappers. toGoatProduct builds the product with its constructor and calls
 * toProductImage and toProductTemplate, and toProductTemplate calls toExternalImage for each
 * external image. The model classes are built empty and filled inside apply, and the filled
 * instance is returned. Enum fields are turned back into text, either from the constant's string
 * property or from its lowercased name.
 */
package com.zenvavex.goat.mappers

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.PhotoType
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.productTemplate.ExternalImage
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateImageEntity
import com.zenvavex.goat.user.models.User
import java.util.Locale

/** ----- ProductTemplateImageEntity → ExternalImage ----- */
fun ProductTemplateImageEntity.toExternalImage(): ExternalImage =
    ExternalImage().apply {
        // Inside apply the bare names refer to the new ExternalImage, so the labelled
        // this@toExternalImage is needed to read the entity. Without the label, each property
        // would be assigned to itself.
        mainPictureUrl = this@toExternalImage.mainPictureUrl
        gridPictureUrl = this@toExternalImage.gridPictureUrl
        sourceUrl = this@toExternalImage.sourceUrl
        attributionUrl = this@toExternalImage.attributionUrl
        // A null aspect becomes 1.0f, so a null that went through the forward mapping comes back
        // as 1.0f.
        aspect = this@toExternalImage.aspect ?: 1.0f
    }

/**
 * The user is not held on the entity and must be supplied by the caller. sizeUnit is read from the
 * nested template rather than from the product, so a product without a template gets a null
 * sizeUnit. saleStatus, shoeCondition and boxCondition give back each constant's string, which is
 * the same text the forward mapping matched on.
 */
fun ProductEntity.toGoatProduct(user: User): GoatProduct = GoatProduct(
    id = id,
    slug = slug,
    priceCents = priceCents,
    highestOfferCents = highestOfferCents,
    lowestPriceCents = lowestPriceCents,
    lastSoldPriceCents = lastSoldPriceCents,
    previousLowestPriceCents = previousLowestPriceCents,
    previousSoldPriceCents = previousSoldPriceCents,
    condition = condition,
    productImages = productImages?.map{ it.toProductImage() },
    saleStatus = saleStatus?.string,
    mainPictureUrl = mainPictureUrl,
    outerPictureUrl = outerPictureUrl,
    shareUrl = shareUrl,
    shortUrl = shortUrl,
    sizeUnit = productTemplate?.sizeUnit,
    missingItems = missingItems,
    size = size,
    message = message,
    messageRead = messageRead,
    shoeCondition = shoeCondition?.string,
    boxCondition = boxCondition?.string,
    hasDiscoloration = hasDiscoloration,
    hasDefects = hasDefects,
    hasMissingInsoles = hasMissingInsoles,
    hasScuffs = hasScuffs,
    hasTears = hasTears,
    quantity = quantity,
    productHighestOfferCents = productHighestOfferCents,
    productTemplate = productTemplate?.toProductTemplate(),
    instantShippable = instantShippable,
    isFungible = isFungible,
    localizedPriceCents = localizedPriceCents,
    localizedLowestPriceCents = localizedLowestPriceCents,
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents,
    localizedHighestOfferCents = localizedHighestOfferCents,
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents,
    localizedProductHighestOfferCents = localizedProductHighestOfferCents,
    localizedLastSoldPriceCents = localizedLastSoldPriceCents,
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents,
    user = user,

)


/** ----- ProductImageEntity → ProductImage ----- */
fun ProductImageEntity.toProductImage(): ProductImage = ProductImage().apply {
    // createdAt and url are copied unchanged, and the labelled this reads them from the entity
    // rather than from the new ProductImage.
    createdAt = this@toProductImage.createdAt
    // The enum name is lowercased with the root locale before the lookup. A null type or name
    // passes null to fromString.
    pictureType = PhotoType.fromString(this@toProductImage.pictureType?.name?.lowercase(Locale.ROOT))
    url = this@toProductImage.url
}

/** ----- ProductTemplateEntity → ProductTemplate ----- */
fun ProductTemplateEntity.toProductTemplate(): ProductTemplate = ProductTemplate().apply {
    // Every assignment uses the labelled this@toProductTemplate because the apply receiver is the
    // new ProductTemplate, which has properties of the same names.
    id = this@toProductTemplate.id
    slug = this@toProductTemplate.slug
    name = this@toProductTemplate.name
    sku = this@toProductTemplate.sku
    details = this@toProductTemplate.details
    mainPictureUrl = this@toProductTemplate.mainPictureUrl
    gridPictureUrl = this@toProductTemplate.gridPictureUrl
    // bio is not read from the entity and is always set to an empty string.
    bio = ""
    singleGender = this@toProductTemplate.singleGender
    // The text is the constant's name lowercased with the root locale, not its string property, so
    // a constant named ABC_DEF yields "abc_def". The root locale keeps the casing the same on
    // every device locale, including Turkish.
    specialType = this@toProductTemplate.specialType?.name?.lowercase(Locale.ROOT)
    status = this@toProductTemplate.status
    lowestAvailablePriceCents = this@toProductTemplate.lowestAvailablePriceCents
    lowestPriceCents = this@toProductTemplate.lowestPriceCents
    newLowestPriceCents = this@toProductTemplate.newLowestPriceCents
    usedLowestPriceCents = this@toProductTemplate.usedLowestPriceCents
    priceCents = this@toProductTemplate.priceCents
    minimumOfferCents = this@toProductTemplate.minimumOfferCents
    maximumOfferCents = this@toProductTemplate.maximumOfferCents
    sizeRange = this@toProductTemplate.sizeRange
    sizeOptions = this@toProductTemplate.sizeOptions
    sizeUnit = this@toProductTemplate.sizeUnit
    withDefectForSaleCount = this@toProductTemplate.withDefectForSaleCount
    wantCount = this@toProductTemplate.wantCount
    ownCount = this@toProductTemplate.ownCount
    usedForSaleCount = this@toProductTemplate.usedForSaleCount
    // A null isUserOwn becomes false.
    isUserOwn = this@toProductTemplate.isUserOwn ?: false
    // isWanted goes through setUserWant rather than a property assignment, and a null isWanted
    // becomes false.
    setUserWant(this@toProductTemplate.isWanted ?: false)
    releaseDate = this@toProductTemplate.releaseDate
    // priceInfo is always cleared, whatever the entity holds.
    priceInfo = null


    // Each external image passes through toExternalImage, so null aspects become 1.0f. A null list
    // stays null.
    productTemplateExternalPictures =
        this@toProductTemplate.externalImages?.map { it.toExternalImage() }
    // isFashionProduct is copied, so entities built from legacy models come back with false, the
    // value the forward mapping always writes.
    isFashionProduct = this@toProductTemplate.isFashionProduct
    isResellable = this@toProductTemplate.isResellable
}
