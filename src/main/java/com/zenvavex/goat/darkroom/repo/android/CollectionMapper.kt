/*
 * Converts a collection API response, whose fields may be null, into the app's non-null feed
 * models by substituting defaults. The collection mapper maps each picture, and each picture maps
 * its related and contained product templates.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.collections.GetCollectionResponse

/**
 * A missing id becomes -1, missing strings become empty, and a missing condition becomes NEW.
 */
fun GetCollectionResponse.ProductTemplate.toProductTemplate() = ProductTemplate2(
    id ?: -1,
    slug.orEmpty(),
    name.orEmpty(),
    thumbUrl.orEmpty(),
    smallUrl.orEmpty(),
    brandName.orEmpty(),
    isApparelProduct = isFashionProduct,
    condition = condition ?: ShoeCondition.NEW
)

/**
 * A missing aspect falls back to 1f, missing list ids to -1, and missing lists to empty lists.
 */
fun GetCollectionResponse.PictureResponse.toPicture() = Picture(
    id ?: -1,
    imageFileName.orEmpty(),
    url.orEmpty(),
    thumbUrl.orEmpty(),
    smallUrl.orEmpty(),
    mediumUrl.orEmpty(),
    largeUrl.orEmpty(),
    aspect ?: 1f,
    relatedListId ?: -1,
    relatedList?.map { it.toProductTemplate() } ?: listOf(),
    containsListId ?: -1,
    containsList?.map { it.toProductTemplate() } ?: listOf()
)

fun GetCollectionResponse.toCollection() = StylesCollection(
    id ?: -1,
    slug.orEmpty(),
    title.orEmpty(),
    type = type.orEmpty(),
    pictures = pictures?.map { it.toPicture() } ?: listOf(),
    description = description,
)
