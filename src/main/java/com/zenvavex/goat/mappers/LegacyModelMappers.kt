/*
 * Converts legacy API models into repository entities: a GoatProduct, its images, its
 * ProductTemplate and that template's external images. toProductEntity calls toProductImageEntity
 * for each image and toProductTemplateEntity for the template, which in turn calls
 * toProductTemplateImageEntity for each external picture, so one call converts the whole tree.
 * Codes held as strings are resolved to enum constants by comparing against each constant's string
 * property. Fields the legacy models lack are filled with fixed values. The mappers keep no state
 * and can be called in any order.
 */
package com.zenvavex.goat.mappers

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.toSaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.productTemplate.ExternalImage
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateImageEntity

/**
 * Nullable lists and nested objects are converted only when present, so a null productImages or
 * productTemplate stays null rather than becoming empty. shoeCondition and boxCondition are found
 * by scanning values() for the first constant whose string equals the raw text; text that matches
 * no constant's string gives null. isGoatClean is not copied but derived: it is true exactly when
 * gradeLevel is non-null, whatever that value is.
 */
fun GoatProduct.toProductEntity()=ProductEntity(
    id=this.id,
    slug=this.slug,
    priceCents=this.priceCents,
    highestOfferCents=this.highestOfferCents,
    lowestPriceCents=this.lowestPriceCents,
    lastSoldPriceCents=this.lastSoldPriceCents,
    previousLowestPriceCents=this.previousLowestPriceCents,
    previousSoldPriceCents=this.previousSoldPriceCents,
    condition=this.condition,
    productImages=this.productImages?.map { it.toProductImageEntity()},
    saleStatus=this.saleStatus?.let { it.toSaleStatus() },
    mainPictureUrl=this.mainPictureUrl,
    outerPictureUrl=this.outerPictureUrl,
    shareUrl=this.shareUrl,
    shortUrl=this.shortUrl,
    consigned=this.consigned,
    gradeLevel=this.gradeLevel,
    productTemplate =this.productTemplate?.toProductTemplateEntity(),
    sizeUnit=this.sizeUnit,
    missingItems=this.missingItems,
    size= this.size,
    message=this.message,
    messageRead=this.messageRead,
    shoeCondition= ShoeCondition.values().firstOrNull { it.string == this.shoeCondition },

    boxCondition= BoxCondition.values().firstOrNull { it.string == this.boxCondition },
    hasDiscoloration=this.hasDiscoloration,
    hasDefects=this.hasDefects,
    hasMissingInsoles=this.hasMissingInsoles,
    hasScuffs=this.hasScuffs,
    hasTears=this.hasTears,
    hasOdor=this.hasOdor,
    quantity=this.quantity,
    productHighestOfferCents=this.productHighestOfferCents,
    instantShippable=this.instantShippable,
    isFungible=this.isFungible,
    isGoatClean= this.gradeLevel!=null,
    localizedPriceCents = this.localizedPriceCents,
    localizedLowestPriceCents = this.localizedLowestPriceCents,
    localizedPreviousLowestPriceCents = this.localizedPreviousLowestPriceCents,
    localizedHighestOfferCents = this.localizedHighestOfferCents,
    localizedPreviousHighestOfferCents = this.localizedPreviousHighestOfferCents,
    localizedProductHighestOfferCents = this.localizedProductHighestOfferCents,
    localizedLastSoldPriceCents = this.localizedLastSoldPriceCents,
    localizedPreviousSoldPriceCents = this.localizedPreviousSoldPriceCents
)

/**
 * The let block runs only when pictureType and its name are both non-null, which makes the !!
 * inside it hold. ProductImageType.valueOf needs an exact, case-sensitive constant name and throws
 * IllegalArgumentException when the PhotoType name has no ProductImageType constant of the same
 * name.
 */
fun ProductImage.toProductImageEntity()=ProductImageEntity(
    url=this.url,
    createdAt=this.createdAt,
    pictureType= this.pictureType?.name?.let { ProductImageType.valueOf(this.pictureType!!.name) },
)

/**
 * specialType is matched on each constant's string property with find, so unmatched text gives
 * null. A null sizeOptions becomes an empty list, so the entity never receives null there. A null
 * productTemplateExternalPictures stays null. isOwnable and isWantable are always false, while
 * isOfferable and sizeUnit are copied.
 */
fun ProductTemplate.toProductTemplateEntity()=ProductTemplateEntity(
    id=this.id,
    slug=this.slug,
    name=this.name,
    sku=this.sku,
    details=this.details,
    mainPictureUrl=this.mainPictureUrl,
    gridPictureUrl=this.gridPictureUrl,
    singleGender=this.singleGender,
    specialType=SpecialType.values().find{ it.string==this.specialType},
    status=this.status,
    lowestAvailablePriceCents=this.lowestAvailablePriceCents,
    lowestPriceCents=this.lowestPriceCents,
    newLowestPriceCents=this.newLowestPriceCents,
    usedLowestPriceCents=this.usedLowestPriceCents,
    priceCents=this.priceCents,
    minimumOfferCents=this.minimumOfferCents,
    maximumOfferCents=this.maximumOfferCents,
    sizeRange=this.sizeRange,
    sizeOptions=this.sizeOptions?: emptyList(),
    withDefectForSaleCount=this.withDefectForSaleCount,
    wantCount=this.wantCount,
    ownCount=this.ownCount,
    usedForSaleCount=this.usedForSaleCount,
    isUserOwn =this.isUserOwn,
    isWanted =this.isWanted,
    releaseDate=this.releaseDate,
    brandName= this.brandName,
    sizeBrand= this.sizeBrand,

    externalImages = this.productTemplateExternalPictures?.map { it.toProductTemplateImageEntity() },

    // The legacy model carries no category or type
    productCategory=ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType=ProductType.UNSUPPORTED_PRODUCT_TYPE,
    isFashionProduct=false,
    isResellable=this.isResellable,
    isRaffleProduct=this.isRaffleProduct,
    isAvailabilityRestricted=this.isAvailabilityRestricted,
    // The legacy model carries none of these either
    gender=null, color=null, silhouette=null, designer=null, midsole=null, upperMaterial=null, category=null,
    nickname=null, storyHtml=null, microposts=null, specialDisplayPriceCents=null,
    localizedSpecialDisplayPriceCents=null, queryID=null, objectID=null, isOwnable=false, isWantable=false,
    isOfferable=this.isOfferable, composition=null, fit=null, careInstructions=null, modelSizing=null,
    sizeUnit=this.sizeUnit, season=null,
)

/**
 * order is always null because an ExternalImage supplies no position. aspect is copied as is, so a
 * null stays null here.
 */
fun ExternalImage.toProductTemplateImageEntity()= ProductTemplateImageEntity(
    mainPictureUrl = this.mainPictureUrl,
    gridPictureUrl = this.gridPictureUrl,
    sourceUrl = this.sourceUrl,
    attributionUrl = this.attributionUrl,
    aspect = this.aspect,
    order = null
)
