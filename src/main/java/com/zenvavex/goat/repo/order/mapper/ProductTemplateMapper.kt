/*
 * Maps product-template responses into ProductTemplateEntity and template size options into
 * SizeOption. The template mapping fills required entity fields with defaults when the response
 * omits them. Fields the response does not carry are set to fixed values.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.models.productTemplate.SizeOption
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.ProductTemplateResponse
import com.zenvavex.goat.legacy.response.checkout.CreateProductTemplateOrderResponse

/**
 * Missing id and counts become 0, and missing slug, name and picture URLs become empty strings, so
 * these entity fields never hold null. lowestAvailablePriceCents and priceCents are always 0
 * whatever the response says. isResellable defaults to false, and isFashionProduct and
 * isRaffleProduct are always false. nickname, storyHtml, microposts, externalImages, queryID and
 * objectID are always null. sku, details, gender, releaseDate and the other descriptive fields are
 * copied as they are, null included. Example: a response with only id = 5 gives id 5, slug "",
 * lowestPriceCents 0 and wantCount 0.
 */
fun ProductTemplateResponse.toEntity(): ProductTemplateEntity {
    // productType and productCategory are always the UNSUPPORTED values. The user-state flags (wanted, owned, offered, selling)
    // are always false, whatever the response holds. A null sizeOptions becomes an empty list.
    return ProductTemplateEntity(
        id = this.id ?: 0,
        slug = this.slug ?: "",
        name = this.name ?: "",
        sku = this.sku,
        details = this.details,
        mainPictureUrl = this.mainPictureUrl ?: "",
        gridPictureUrl = this.gridPictureUrl ?: "",
        singleGender = this.singleGender,
        gender = this.gender,
        status = this.status,
        lowestAvailablePriceCents = 0,
        lowestPriceCents = this.lowestPriceCents ?: 0,
        newLowestPriceCents = this.newLowestPriceCents ?: 0,
        usedLowestPriceCents = this.usedLowestPriceCents ?: 0,
        priceCents = 0,
        minimumOfferCents = this.minimumOfferCents ?: 0,
        maximumOfferCents = this.maximumOfferCents ?: 0,
        sizeRange = this.sizeRange,
        withDefectForSaleCount = this.withDefectForSaleCount ?: 0,
        releaseDate = this.releaseDate,
        color = this.color,
        silhouette = this.silhouette,
        designer = this.designer,
        midsole = this.midsole,
        upperMaterial = this.upperMaterial,
        category = this.category,
        brandName = this.brandName,
        sizeBrand = this.sizeBrand,
        nickname = null,
        storyHtml = null,
        wantCount = this.wantCount ?: 0,
        ownCount = this.ownCount ?: 0,
        usedForSaleCount = this.usedForSaleCount ?: 0,
        isUserOwn = null,
        isWanted = false,
        microposts = null,
        externalImages = null,
        specialType = this.specialType?.let { it },
        specialDisplayPriceCents = this.specialDisplayPriceCents,
        localizedSpecialDisplayPriceCents = null,
        queryID = null,
        objectID = null,
        productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
        sizeOptions = emptyList(),
        isOwnable = false,
        isWantable = false,
        isResellable = this.isResellable ?: false,
        isOfferable = false,
        isFashionProduct = false,
        isRaffleProduct = false,
        composition = null,
        fit = null,
        careInstructions = null,
        modelSizing = null,
        sizeUnit = this.sizeUnit,
        season = null,
        isAvailabilityRestricted = this.isAvailabilityRestricted
    )
}

/**
 * Builds a SizeOption from presentation and value alone, with no conversion or defaulting of
 * either one.
 */
fun CreateProductTemplateOrderResponse.Product.ProductTemplate.ProductTemplateSizeOption.toEntity(): SizeOption {
    return SizeOption(
        presentation = this.presentation,
        value = this.value
    )
}
