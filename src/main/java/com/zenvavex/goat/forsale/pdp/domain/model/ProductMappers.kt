package com.zenvavex.goat.forsale.pdp.domain.model

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate

// Mapping functions for product data models

/**
 * Converts ProductDisplay to the legacy ProductTemplate model.
 */
fun ProductDisplay.toProductTemplate(): ProductTemplate {
    // Arguments are positional, so their order must match the ProductTemplate constructor exactly.
    // The null and false literals fill fields that ProductDisplay does not provide, and status is
    // passed as its toString text.
    return ProductTemplate(
        this.productId,
        this.slug,
        this.name,
        this.sku,
        null,
        this.mainPictureUrl,
        this.gridPictureUrl,
        null,
        this.singleGender,
        this.brandName,
        this.sizeBrand,
        this.status.toString(),
        this.lowestAvailablePriceCents,
        this.lowestPriceCents,
        this.newLowestPriceCents,
        this.usedLowestPriceCents,
        this.priceCents,
        this.minimumOfferCents,
        this.maximumOfferCents,
        this.sizeRange,
        this.withDefectForSaleCount,
        this.wantCount,
        null,
        null,
        this.ownCount,
        this.usedForSaleCount,
        this.isUserOwn,
        this.isWanted,
        this.specialType,
        this.isNew,
        this.recentUnusedPrice,
        null,
        this.isResellable,
        this.minimumSellerPayoutCents,
        this.buyNowPriceCents,
        this.offersEnabled,
        false,
        null,
        false,
        this.productType
    )
}

/**
 * Converts ProductDisplay to the legacy CMS ProductTemplate2 model.
 */
fun ProductDisplay.toCmsModel(): ProductTemplate2 {
    // A missing brandName becomes an empty string, and condition is always NEW whatever the
    // product is. isApparelProduct comes from productCategory.
    return ProductTemplate2(
        id = this.productId,
        slug = this.slug,
        name = this.name,
        thumbUrl = this.gridPictureUrl,
        smallUrl = this.mainPictureUrl,
        brandName = this.brandName ?: "",
        isApparelProduct = isValidButNonShoeProductCategory(this.productCategory),
        condition = ShoeCondition.NEW
    )
}
