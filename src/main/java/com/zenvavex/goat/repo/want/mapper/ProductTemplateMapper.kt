/*
 * Converts an API product template into its entity form, copying fields one to one with two
 * exceptions: the optional price statistics pass through toPriceInfo, and the auction flag gets a
 * default.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.ProductTemplate.toProductTemplate() : WantEntity.ProductTemplate {
    // A null priceInfo stays null because it is only mapped when present. forAuction falls back to
    // false when the response omits it, so the entity never holds null there, while auctionEndTime
    // is copied unchanged.
    return WantEntity.ProductTemplate(
        id = this.id,
        slug = this.slug,
        name = this.name,
        sku = this.sku,
        details = this.details,
        status = this.status,
        specialType = this.specialType,
        minimumOfferCents = this.minimumOfferCents,
        maximumOfferCents = this.maximumOfferCents,
        lowestPriceCents = this.lowestPriceCents,
        newLowestPriceCents = this.newLowestPriceCents,
        withDefectForSaleCount = this.withDefectForSaleCount,
        sellingCount = this.sellingCount,
        singleGender = this.singleGender,
        sizeRange = this.sizeRange,
        sizeUnit = this.sizeUnit,
        mainPictureUrl = this.mainPictureUrl,
        gridPictureUrl = this.gridPictureUrl,
        usedForSaleCount = this.usedForSaleCount,
        sizeOptions = this.sizeOptions,
        shareUrl = this.shareUrl,
        priceInfo = this.priceInfo?.toPriceInfo(),
        userWant = this.userWant,
        sizeBrand = this.sizeBrand,
        isFashionProduct = this.isFashionProduct,
        forAuction = this.forAuction ?: false,
        auctionEndTime = this.auctionEndTime
    )
}
