package com.zenvavex.goat.product.template.models.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.models.productTemplate.SizeOption
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateImageEntity
import com.zenvavex.goat.legacy.response.ProductTemplateRecsDTO
import com.zenvavex.goat.product.template.models.reponses.AlgoliaProductTemplateDTO
import com.zenvavex.goat.product.template.models.reponses.ProductTemplateResponse

/**
 * Maps mainPictureUrl to url and gridPictureUrl to scaledUrl. Both must be non-null: `!!` throws a
 * NullPointerException on either, and nothing here catches it. The remaining fields pass through
 * unchanged, even when null.
 */
fun ProductTemplateResponse.ExternalPicture.toDSO(): ProductTemplateImageEntity {
    return ProductTemplateImageEntity(
        url = mainPictureUrl!!,
        scaledUrl = gridPictureUrl!!,
        sourceUrl = sourceUrl,
        attributionUrl = attributionUrl,
        aspect = aspect,
        order = order,
    )
}

// releaseDateName, forAuction and the auction times keep the entity's defaults
fun AlgoliaProductTemplateDTO.toEntity() = ProductTemplateEntity(
    id = id!!,
    slug = slug!!,
    name = name!!,
    sku = sku,
    details = details,
    mainPictureUrl = mainPictureUrl!!,
    gridPictureUrl = gridPictureUrl!!,
    singleGender = singleGender,
    gender = null,
    status = status,
    retailPriceCents = 0,
    lowestPriceCents = lowestPriceCents ?: 0,
    newLowestPriceCents = newLowestPriceCents ?: 0,
    usedLowestPriceCents = usedLowestPriceCents ?: 0,
    instantShipLowestPriceCents = 0,
    minimumOfferCents = minimumOfferCents ?: 0,
    maximumOfferCents = maximumOfferCents ?: 0,
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount ?: 0,
    usedForSaleCount = usedForSaleCount ?: 0,
    releaseDate = releaseDate,
    wantCount = wantCount ?: 0,
    ownCount = ownCount ?: 0,
    mainColor = null,
    silhouette = null,
    designer = null,
    midsole = null,
    upperMaterial = null,
    category = null,
    brandName = null,
    sizeBrand = null,
    nickname = null,
    storyHtml = null,
    isUserOwn = false,
    isUserWant = false,
    pictures = null,
    externalPictures = null,
    specialType = specialType,
    specialDisplayPriceCents = specialDisplayPriceCents,
    localizedSpecialDisplayPriceCents = null,
    localizedRetailPriceCents = null,
    localizedLowestPriceCents = null,
    productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    sizeOptions = emptyList(),
    isOwnable = false,
    isWantable = false,
    isResellable = isResellable ?: false,
    isOfferable = false,
    isFashionProduct = false,
    isRaffleProduct = isRaffleProduct ?: false,
    composition = null,
    fit = null,
    careInstructions = null,
    modelSizing = null,
    sizeUnit = null,
    season = null,
    availabilityRestricted = isAvailabilityRestricted
)

// the recommendation bio is stored as the story
fun ProductTemplateRecsDTO.toEntity() = ProductTemplateEntity(
    id = id!!,
    slug = slug!!,
    name = name!!,
    sku = sku,
    details = details,
    mainPictureUrl = mainPictureUrl!!,
    gridPictureUrl = gridPictureUrl!!,
    singleGender = singleGender,
    gender = null,
    status = status,
    retailPriceCents = 0,
    lowestPriceCents = lowestPriceCents ?: 0,
    newLowestPriceCents = newLowestPriceCents ?: 0,
    usedLowestPriceCents = usedLowestPriceCents ?: 0,
    instantShipLowestPriceCents = 0,
    minimumOfferCents = minimumOfferCents ?: 0,
    maximumOfferCents = maximumOfferCents ?: 0,
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount ?: 0,
    usedForSaleCount = usedForSaleCount ?: 0,
    releaseDate = releaseDate,
    wantCount = wantCount ?: 0,
    ownCount = ownCount ?: 0,
    mainColor = null,
    silhouette = null,
    designer = null,
    midsole = null,
    upperMaterial = null,
    category = null,
    brandName = null,
    sizeBrand = null,
    nickname = null,
    storyHtml = bio,
    isUserOwn = false,
    isUserWant = false,
    pictures = null,
    externalPictures = null,
    specialType = specialType,
    specialDisplayPriceCents = null,
    localizedSpecialDisplayPriceCents = null,
    localizedRetailPriceCents = null,
    localizedLowestPriceCents = null,
    productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    sizeOptions = emptyList(),
    isOwnable = false,
    isWantable = false,
    isResellable = isResellable ?: false,
    isOfferable = false,
    isFashionProduct = false,
    isRaffleProduct = isRaffleProduct ?: false,
    composition = null,
    fit = null,
    careInstructions = null,
    modelSizing = null,
    sizeUnit = null,
    season = null,
    availabilityRestricted = isAvailabilityRestricted
)

/**
 * id, slug, name, mainPictureUrl and gridPictureUrl are required, and `!!` throws on a null in any
 * of them. Nullable counts and prices fall back to 0, flags to false, and category and type to the
 * UNSUPPORTED values. wantCount, ownCount, retailPriceCents and instantShipLowestPriceCents are
 * always 0 whatever the response holds. pictures and the localized retail and lowest prices are
 * always null.
 */
fun ProductTemplateResponse.toEntity() : ProductTemplateEntity {
    // Of the three entity mappers, this one alone sets releaseDateName, forAuction and the auction
    // times, and maps localizedSpecialDisplayPriceCents. A null forAuction becomes false.
    return ProductTemplateEntity(
        id = id!!,
        slug = slug!!,
        name = name!!,
        sku = sku,
        details = details,
        mainPictureUrl = mainPictureUrl!!,
        gridPictureUrl = gridPictureUrl!!,
        singleGender = singleGender,
        gender = gender,
        status = status,
        retailPriceCents = 0,
        lowestPriceCents = lowestPriceCents ?: 0,
        newLowestPriceCents = newLowestPriceCents ?: 0,
        usedLowestPriceCents = usedLowestPriceCents ?: 0,
        instantShipLowestPriceCents = 0,
        minimumOfferCents = minimumOfferCents ?: 0,
        maximumOfferCents = maximumOfferCents ?: 0,
        sizeRange = sizeRange,
        withDefectForSaleCount = withDefectForSaleCount ?: 0,
        usedForSaleCount = usedForSaleCount ?: 0,
        releaseDate = releaseDate,
        releaseDateName = releaseDateName,
        wantCount = 0,
        ownCount = 0,
        mainColor = mainColor,
        silhouette = silhouette,
        category = category,
        brandName = brandName,
        nickname = nickname,
        storyHtml = storyHtml,
        isUserWant = isUserWant,
        isUserOwn = isUserOwn,
        pictures = null,
        externalPictures = ArrayList<ProductTemplateImageEntity>().apply {
            // A null picture list yields an empty list, never null, so externalPictures is always
            // non-null from this mapper.
            productTemplateExternalPictures?.forEach {
                // Each picture goes through toDSO, so one picture with a null main or grid URL
                // throws and fails the mapping of the whole response. Pictures keep their source
                // order.
                add(it.toDSO())
            }
        },
        specialType = specialType,
        sizeBrand = sizeBrand,
        season = season,
        specialDisplayPriceCents = specialDisplayPriceCents,
        localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents?.toEntity(),
        localizedRetailPriceCents = null,
        localizedLowestPriceCents = null,
        productCategory = productCategory ?: ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = productType ?: ProductType.UNSUPPORTED_PRODUCT_TYPE,
        sizeOptions = sizeOptions ?: emptyList(),
        isOwnable = isOwnable ?: false,
        isWantable = isWantable ?: false,
        isResellable = isResellable ?: false,
        isOfferable = isOfferable ?: false,
        isFashionProduct = isFashionProduct ?: false,
        isRaffleProduct = isRaffleProduct ?: false,
        forAuction = forAuction ?: false,
        auctionStartTime = auctionStartTime,
        auctionEndTime = auctionEndTime,
        designer = designer,
        midsole = midsole,
        upperMaterial = upperMaterial,
        composition = composition,
        fit = fit,
        careInstructions = careInstructions,
        modelSizing = modelSizing,
        sizeUnit = sizeUnit,
        availabilityRestricted = isAvailabilityRestricted
    )
}

fun ProductTemplateResponse.ProductTemplateSizeOption.toEntity(): SizeOption {
    // The arguments are positional, presentation first and value second. Reordering SizeOption's
    // constructor parameters would swap them silently if both have the same type.
    return SizeOption(presentation, value)
}
