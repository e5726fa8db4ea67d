/*
 * Converts three API response shapes (the full product template response, the search-index DTO and
 * the recommendation DTO) into the persistence-layer ProductTemplateEntity, along with the nested
 * picture and size-option conversions. Every entity mapper requires id, slug, name, mainPictureUrl
 * and gridPictureUrl to be non-null, and the `!!` operator throws NullPointerException if one is
 * missing. Nullable counts and prices fall back to 0, nullable flags fall back to false, and
 * missing category or type fall back to the UNSUPPORTED enum values. Only the full response fills
 * descriptive, picture, size and auction fields; the other two mappers leave those fields null,
 * empty or false. In all three mappers, lowestAvailablePriceCents and priceCents are set to 0
 * whatever the source holds.
 */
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
 * Copies one external picture into an image entity. Both picture URLs are asserted non-null, while
 * the source URL, attribution URL, aspect and order are copied unchanged. This runs once per
 * picture inside the full-response mapper, so one picture without a main or grid URL makes the
 * whole template conversion throw.
 */
fun ProductTemplateResponse.ExternalPicture.toDSO(): ProductTemplateImageEntity {
    return ProductTemplateImageEntity(
        mainPictureUrl = mainPictureUrl!!,
        gridPictureUrl = gridPictureUrl!!,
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
    lowestAvailablePriceCents = 0,
    lowestPriceCents = lowestPriceCents ?: 0,
    newLowestPriceCents = newLowestPriceCents ?: 0,
    usedLowestPriceCents = usedLowestPriceCents ?: 0,
    priceCents = 0,
    minimumOfferCents = minimumOfferCents ?: 0,
    maximumOfferCents = maximumOfferCents ?: 0,
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount ?: 0,
    usedForSaleCount = usedForSaleCount ?: 0,
    releaseDate = releaseDate,
    wantCount = wantCount ?: 0,
    ownCount = ownCount ?: 0,
    color = null,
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
    isWanted = false,
    microposts = null,
    externalImages = null,
    specialType = specialType,
    specialDisplayPriceCents = specialDisplayPriceCents,
    localizedSpecialDisplayPriceCents = null,
    queryID = null,
    objectID = null,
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
    isAvailabilityRestricted = isAvailabilityRestricted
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
    lowestAvailablePriceCents = 0,
    lowestPriceCents = lowestPriceCents ?: 0,
    newLowestPriceCents = newLowestPriceCents ?: 0,
    usedLowestPriceCents = usedLowestPriceCents ?: 0,
    priceCents = 0,
    minimumOfferCents = minimumOfferCents ?: 0,
    maximumOfferCents = maximumOfferCents ?: 0,
    sizeRange = sizeRange,
    withDefectForSaleCount = withDefectForSaleCount ?: 0,
    usedForSaleCount = usedForSaleCount ?: 0,
    releaseDate = releaseDate,
    wantCount = wantCount ?: 0,
    ownCount = ownCount ?: 0,
    color = null,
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
    isWanted = false,
    microposts = null,
    externalImages = null,
    specialType = specialType,
    specialDisplayPriceCents = null,
    localizedSpecialDisplayPriceCents = null,
    queryID = null,
    objectID = null,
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
    isAvailabilityRestricted = isAvailabilityRestricted
)

/**
 * Maps the full product template response, the only source whose gender, colour, story, pictures,
 * size options and auction data reach the entity. The response's mainColor is stored as color and
 * isUserWant as isWanted. wantCount and ownCount are set to 0 here, unlike the other two mappers,
 * which copy them. A null isOfferable becomes false, and a null productCategory becomes
 * UNSUPPORTED_PRODUCT_CATEGORY. The localized special price passes through the legacy toEntity
 * mapper only when present; otherwise it stays null.
 */
fun ProductTemplateResponse.toEntity() : ProductTemplateEntity {
    // Named arguments are evaluated in the order written, so a null id throws before slug, name or
    // either picture URL is checked.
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
        lowestAvailablePriceCents = 0,
        lowestPriceCents = lowestPriceCents ?: 0,
        newLowestPriceCents = newLowestPriceCents ?: 0,
        usedLowestPriceCents = usedLowestPriceCents ?: 0,
        priceCents = 0,
        minimumOfferCents = minimumOfferCents ?: 0,
        maximumOfferCents = maximumOfferCents ?: 0,
        sizeRange = sizeRange,
        withDefectForSaleCount = withDefectForSaleCount ?: 0,
        usedForSaleCount = usedForSaleCount ?: 0,
        releaseDate = releaseDate,
        releaseDateName = releaseDateName,
        wantCount = 0,
        ownCount = 0,
        color = mainColor,
        silhouette = silhouette,
        category = category,
        brandName = brandName,
        nickname = nickname,
        storyHtml = storyHtml,
        isWanted = isUserWant,
        isUserOwn = isUserOwn,
        microposts = null,
        externalImages = ArrayList<ProductTemplateImageEntity>().apply {
            // When the response has no picture list, externalImages becomes an empty ArrayList,
            // not null. When a list is present, the entities keep its order: for example, two
            // pictures with order 1 and 2 become a two-element list in that same sequence.
            productTemplateExternalPictures?.forEach {
                // Each picture is converted independently, and a failure on any one stops the
                // loop, so nothing is returned for the template.
                add(it.toDSO())
            }
        },
        specialType = specialType,
        sizeBrand = sizeBrand,
        season = season,
        specialDisplayPriceCents = specialDisplayPriceCents,
        localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents?.toEntity(),
        queryID = null,
        objectID = null,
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
        isAvailabilityRestricted = isAvailabilityRestricted
    )
}

/**
 * Builds a size option by position, passing presentation first and value second, so those two
 * arguments must stay in the order SizeOption's constructor expects.
 */
fun ProductTemplateResponse.ProductTemplateSizeOption.toEntity(): SizeOption {
    return SizeOption(presentation, value)
}
