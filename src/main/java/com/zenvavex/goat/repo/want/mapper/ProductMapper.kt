/*
 * Converts an API product listing into its entity form, mostly by copying each field unchanged.
 * Nested parts go through the sibling mappers in this package: each product image through
 * toProductImage, the product template through toProductTemplate and the seller through toUser.
 * The localized price values use the toEntity extension imported from the legacy mapper package.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.Product.toProduct() : WantEntity.Product {
    // The template, user and image list are read without safe calls, so the response type must
    // declare them non-null, and an empty image list simply maps to an empty list. Each localized
    // price is mapped with a safe call instead, so a missing localized value becomes null in the
    // entity rather than failing. No amount is converted or recomputed here: current and previous
    // lowest price, highest offer and sold price all pass straight through.
    return WantEntity.Product(
        id = this.id,
        slug = this.slug,
        createdAt = this.createdAt,
        priceCents = this.priceCents,
        size = this.size,
        condition = this.condition,
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        hasTears = this.hasTears,
        hasOdor = this.hasOdor,
        hasDiscoloration = this.hasDiscoloration,
        hasDefects = this.hasDefects,
        hasMissingInsoles = this.hasMissingInsoles,
        hasScuffs = this.hasScuffs,
        quantity = this.quantity,
        message = this.message,
        messageRead = this.messageRead,
        gradeLevel = this.gradeLevel,
        saleStatus = this.saleStatus,
        status = this.status,
        mainPictureUrl = this.mainPictureUrl,
        outerPictureUrl = this.outerPictureUrl,
        innerPictureUrl = this.innerPictureUrl,
        solePictureUrl = this.solePictureUrl,
        topPictureUrl = this.topPictureUrl,
        backPictureUrl = this.backPictureUrl,
        shoeTagPictureUrl = this.shoeTagPictureUrl,
        shoeBoxPictureUrl = this.shoeBoxPictureUrl,
        thumbOuterPictureUrl = this.thumbOuterPictureUrl,
        shareUrl = this.shareUrl,
        shortUrl = this.shortUrl,
        productHighestOfferCents = this.productHighestOfferCents,
        productImages = this.productImages.map { it.toProductImage() },
        lowestPriceCents = this.lowestPriceCents,
        previousLowestPriceCents = this.previousLowestPriceCents,
        highestOfferCents = this.highestOfferCents,
        previousHighestOfferCents = this.previousHighestOfferCents,
        lastSoldPriceCents = this.lastSoldPriceCents,
        previousSoldPriceCents = this.previousSoldPriceCents,
        productTemplate = this.productTemplate.toProductTemplate(),
        user = this.user.toUser(),

        localizedPriceCents = this.localizedPriceCents?.toEntity(),
        localizedProductHighestOfferCents = this.localizedProductHighestOfferCents?.toEntity(),
        localizedLowestPriceCents = this.localizedLowestPriceCents?.toEntity(),
        localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents?.toEntity(),
        localizedHighestOfferCents = this.localizedHighestOfferCents?.toEntity(),
        localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents?.toEntity(),
        localizedLastSoldPriceCents = this.localizedLastSoldPriceCents?.toEntity(),
        localizedPreviousSoldPriceCents = this.localizedPreviousSoldPriceCents?.toEntity()
    )
}
