/*
 * Converts the product API models, both search-result items and full product responses, into the
 * legacy persistence entities for products, their images and their templates. Each function only
 * builds a new object from its receiver and keeps no state. The full-response converter calls the
 * image and template converters in this file for its nested lists and template. The search-item
 * converter fills only the fields that item carries and uses fixed defaults for the rest, so its
 * entities have no template and zeroed price history. Localized price objects go through their own
 * toEntity converters only when present.
 */
package com.nortevan.product.implementation.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.nortevan.product.api.GetProductsSearchDTO
import com.nortevan.product.api.ProductResponse

/**
 * Builds a ProductEntity from a search-result item, copying only identity, current price, sale
 * status, pictures, size, grading and shipping flags. Every other price figure, condition and
 * quantity is set to 0, every defect flag and messageRead is set to false, and productTemplate is
 * null. Code reading these entities cannot tell a real zero from one this converter filled in.
 * Each localized price uses a safe call, so a missing one stays null rather than failing. The
 * unnamed null and 0 arguments fill the constructor parameters at their positions in the argument
 * list.
 */
fun GetProductsSearchDTO.ProductDTO.toEntity(): ProductEntity =
        ProductEntity(
                id = id,
                slug = slug,
                priceCents = priceCents,
                highestOfferCents = 0,
                lowestPriceCents = 0,
                lastSoldPriceCents = 0,
                previousLowestPriceCents = 0,
                previousSoldPriceCents = 0,
                condition = 0,
                productImages = productImages.map { it.toEntity() },
                saleStatus = saleStatus,
                consigned = consigned,
                mainPictureUrl = null,
                outerPictureUrl = outerPictureUrl,
                shareUrl = null,
                shortUrl = null,
                sizeUnit = null,
                missingItems = null,
                size = size,
                null,
                messageRead = false,
                gradeLevel = gradeLevel,
                shoeCondition = shoeCondition,
                boxCondition = boxCondition,
                hasDiscoloration = false,
                hasDefects = false,
                hasMissingInsoles = false,
                hasScuffs = false,
                hasTears = false,
                hasOdor = false,
                quantity = 0,
                0,
                productTemplate = null,
                instantShippable = instantShippable,
                isFungible = isFungible,
                isGoatClean = isGoatClean,
                localizedPriceCents = localizedPriceCents?.toEntity(),
                localizedLowestPriceCents = localizedLowestPriceCents?.toEntity(),
                localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toEntity(),
                localizedHighestOfferCents = localizedHighestOfferCents?.toEntity(),
                localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toEntity(),
                localizedProductHighestOfferCents = localizedProductHighestOfferCents?.toEntity(),
                localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toEntity(),
                localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity()
        )

/**
 * Builds a ProductEntity from a full product response and copies the price history, condition,
 * defect flags and quantity directly. sizeUnit is taken from the nested template rather than the
 * product, and the template is accessed without a safe call, so a response always carries one.
 * isGoatClean is not copied: it is true exactly when gradeLevel is non-null. For example, a graded
 * item gives true and an ungraded item (gradeLevel null) gives false. Images are converted one by
 * one in list order.
 */
fun ProductResponse.toEntity() =
        ProductEntity(
                id = id,
                slug = slug,
                priceCents = priceCents,
                highestOfferCents = highestOfferCents,
                lowestPriceCents = lowestPriceCents,
                lastSoldPriceCents = lastSoldPriceCents,
                previousLowestPriceCents = previousLowestPriceCents,
                previousSoldPriceCents = previousSoldPriceCents,
                condition = condition,
                productImages = productImages.map { it.toEntity() },
                saleStatus = saleStatus,
                consigned = consigned,
                mainPictureUrl = mainPictureUrl,
                outerPictureUrl = outerPictureUrl,
                shareUrl = shareUrl,
                shortUrl = shortUrl,
                sizeUnit = productTemplate.sizeUnit,
                missingItems = missingItems,
                size = size,
                null,
                messageRead = messageRead,
                gradeLevel = gradeLevel,
                shoeCondition = shoeCondition,
                boxCondition = boxCondition,
                hasDiscoloration = hasDiscoloration,
                hasDefects = hasDefects,
                hasMissingInsoles = hasMissingInsoles,
                hasScuffs = hasScuffs,
                hasTears = hasTears,
                hasOdor = hasOdor,
                quantity = quantity,
                0,
                productTemplate = productTemplate.toEntity(),
                instantShippable = instantShippable,
                isFungible = isFungible,
                isGoatClean = (gradeLevel != null),
                localizedPriceCents = localizedPriceCents?.toEntity(),
                localizedLowestPriceCents = localizedLowestPriceCents?.toEntity(),
                localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toEntity(),
                localizedHighestOfferCents = localizedHighestOfferCents?.toEntity(),
                localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toEntity(),
                localizedProductHighestOfferCents = localizedProductHighestOfferCents?.toEntity(),
                localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toEntity(),
                localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity()
        )

/**
 * Copies the URL, creation time and picture type unchanged. Any other image data in the response
 * is dropped.
 */
fun ProductResponse.ProductImage.toEntity() =
        ProductImageEntity(url = url, createdAt = createdAt, pictureType = pictureType)

/**
 * Builds a template entity from the response's template, copying identity, naming, pricing bounds,
 * sizing and release data. Descriptive fields the response does not map, such as silhouette,
 * designer, materials and story, are set to null, and wantCount and ownCount are set to 0.
 * productCategory and productType are always set to the unsupported constants, whatever the
 * response holds. The four nullable capability flags default to false through the elvis operator:
 * a null isOfferable becomes false and true stays true. isOwnable and isWantable are always false.
 */
fun ProductResponse.ProductTemplate.toEntity() =
        ProductTemplateEntity(
                id = id,
                slug = slug,
                name = name,
                sku = sku,
                details = details,
                mainPictureUrl = mainPictureUrl,
                gridPictureUrl = gridPictureUrl,
                singleGender = singleGender,
                gender = gender,
                status = status,
                0,
                lowestPriceCents = lowestPriceCents,
                newLowestPriceCents = newLowestPriceCents,
                usedLowestPriceCents = usedLowestPriceCents,
                0,
                minimumOfferCents = minimumOfferCents,
                maximumOfferCents = maximumOfferCents,
                sizeRange = sizeRange,
                withDefectForSaleCount = withDefectForSaleCount,
                releaseDate = releaseDate,
                releaseDateName = null,
                color = color,
                silhouette = null,
                designer = null,
                midsole = null,
                upperMaterial = null,
                category = category,
                brandName = brandName,
                sizeBrand = sizeBrand,
                nickname = null,
                storyHtml = null,
                wantCount = 0,
                ownCount = 0,
                usedForSaleCount = usedForSaleCount,
                isUserOwn = null,
                isWanted = null,
                microposts = null,
                externalImages = null,
                specialType = specialType,
                specialDisplayPriceCents = null,
                localizedSpecialDisplayPriceCents = null,
                null,
                null,
                productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
                productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
                sizeOptions = sizeOptions,
                isOwnable = false,
                isWantable = false,
                isResellable = isResellable ?: false,
                isOfferable = isOfferable ?: false,
                isFashionProduct = isFashionProduct ?: false,
                isRaffleProduct = isRaffleProduct ?: false,
                composition = null,
                fit = null,
                careInstructions = null,
                modelSizing = null,
                sizeUnit = sizeUnit,
                season = null,
                isAvailabilityRestricted = isAvailabilityRestricted
        )
