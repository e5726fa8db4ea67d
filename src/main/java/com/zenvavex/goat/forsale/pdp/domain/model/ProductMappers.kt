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
    // The null and false literals fill fields that ProductDisplay does not provide.
    return ProductTemplate(
        this.id,
        this.slug,
        this.name,
        this.sku,
        this.details,
        this.mainPictureUrl,
        this.gridPictureUrl,
        null,
        this.singleGender,
        this.brandName,
        this.sizeBrand,
        this.specialType?.string,
        this.status,
        this.lowestAvailablePriceCents,
        this.lowestPriceCents,
        this.newLowestPriceCents,
        this.usedLowestPriceCents,
        this.priceCents,
        this.minimumOfferCents,
        this.maximumOfferCents,
        this.sizeRange,
        this.withDefectForSaleCount,
        null,
        null,
        this.wantCount,
        this.ownCount,
        this.usedForSaleCount,
        this.isUserOwn,
        this.isWanted,
        this.releaseDate,
        this.priceInfo,
        null,
        this.isFashion,
        this.isResellable,
        this.isRaffle,
        this.isOfferable,
        false,
        null,
        false,
        this.isAvailabilityRestricted
    )
}

/**
 * Converts ProductDisplay to the legacy CMS ProductTemplate2 model.
 */
fun ProductDisplay.toCmsModel(): ProductTemplate2 {
    // A missing brandName becomes an empty string, and condition is always NEW whatever the
    // product is. isApparelProduct comes from productCategory.
    return ProductTemplate2(
        id = this.id,
        slug = this.slug,
        name = this.name,
        thumbUrl = this.gridPictureUrl,
        smallUrl = this.mainPictureUrl,
        brandName = this.brandName ?: "",
        isApparelProduct = this.productCategory.isValidButNonShoeProductCategory(),
        condition = ShoeCondition.NEW
    )
}
