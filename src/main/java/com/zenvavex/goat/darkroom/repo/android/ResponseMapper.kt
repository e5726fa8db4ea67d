/*
 * Maps the shoppable-photo API response and its product templates into feed models.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.darkroom.api.models.ProductTemplateResponse
import com.zenvavex.goat.darkroom.api.models.ShoppablePhotoResponse
import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * Fields pass through as they are; only a null condition is replaced, defaulting to NEW.
 */
fun ProductTemplateResponse.toProductTemplate() = ProductTemplate2(
    id,
    slug,
    name,
    thumbUrl = thumbUrl,
    smallUrl = smallUrl,
    brandName = brandName,
    isApparelProduct = isFashionProduct,
    condition = condition ?: ShoeCondition.NEW
)

/**
 * Both the related and the contained template lists are converted before the photo is built; the
 * remaining fields, including author and the current user's like and ownership flags, are copied
 * unchanged.
 */
fun ShoppablePhotoResponse.toShoppablePhoto(): ShoppablePhoto {
    val related = relatedProductTemplates.map { it.toProductTemplate() }
    val contained = containedProductTemplates.map { it.toProductTemplate() }

    return ShoppablePhoto(
        id,
        type,
        thumbUrl,
        smallUrl,
        mediumUrl,
        largeUrl,
        pictureAspect,
        related,
        contained,
        voteScore,
        isMyPhoto = isMyPhoto,
        currentUserHasLiked = currentUserHasLiked,
        author = author,
    )
}
