/*
 * Converts an order API product response into the stored ProductEntity. Most fields are copied one
 * to one, while nested objects (the template, the images and the localized prices) are converted
 * with their own toEntity extensions.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.response.orders.ProductResponse

/**
 * Requires productTemplate to be non-null: the !! throws a NullPointerException before any entity
 * is built. Optional nested values (productImages and the localized price fields) stay null when
 * absent and are converted only when present. productImages keeps its element order. The ?.let {
 * it } calls pass a value through unchanged, null included.
 */
fun ProductResponse.toEntity(): ProductEntity {
    // Two fields are derived rather than copied. sizeUnit is taken from the template, not from the
    // product. isGoatClean is true exactly when gradeLevel is non-null, so a response with
    // gradeLevel null gives isGoatClean = false even when shoeCondition or boxCondition are set.
    return ProductEntity(
        id = this.id,
        slug = this.slug,
        priceCents = this.priceCents,
        highestOfferCents = this.highestOfferCents,
        lowestPriceCents = this.lowestPriceCents,
        lastSoldPriceCents = this.lastSoldPriceCents,
        previousLowestPriceCents = this.previousLowestPriceCents,
        previousSoldPriceCents = this.previousSoldPriceCents,
        condition = this.condition,
        productTemplate = this.productTemplate!!.toEntity(),
        productImages = this.productImages?.map { it.toEntity() },
        saleStatus = this.saleStatus?.let { it },
        consigned = this.consigned,
        mainPictureUrl = this.mainPictureUrl,
        outerPictureUrl = this.outerPictureUrl,
        shareUrl = this.shareUrl,
        shortUrl = this.shortUrl,
        sizeUnit = this.productTemplate?.sizeUnit,
        missingItems = this.missingItems,
        size = this.size,
        message = this.message,
        messageRead = this.messageRead,
        gradeLevel = this.gradeLevel?.let { it },
        shoeCondition = this.shoeCondition?.let { it },
        boxCondition = this.boxCondition?.let { it },
        hasDiscoloration = this.hasDiscoloration,
        hasDefects = this.hasDefects,
        hasMissingInsoles = this.hasMissingInsoles,
        hasScuffs = this.hasScuffs,
        hasTears = this.hasTears,
        hasOdor = this.hasOdor,
        quantity = this.quantity,
        productHighestOfferCents = this.productHighestOfferCents,
        isGoatClean = this.gradeLevel != null,
        instantShippable = this.instantShippable,
        isFungible = this.isFungible,
        localizedPriceCents = this.localizedPriceCents?.toEntity(),
        localizedLowestPriceCents = this.localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = this.localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents?.toEntity(),
        localizedProductHighestOfferCents = this.localizedProductHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = this.localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = this.localizedPreviousSoldPriceCents?.toEntity()
    )
}
