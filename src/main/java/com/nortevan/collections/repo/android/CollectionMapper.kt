/*
 * Converts collection network responses into domain entities, and product variants into collection
 * product entities. Nullable response fields are replaced with fixed defaults: 0 or -1 for ids,
 * empty strings, empty lists, an aspect of 1f, and ShoeCondition.NEW. toCollectionEntity is the
 * entry point for a collection. It calls toHeaderAsset for the header, and toPicture for each
 * picture, which in turn calls toProductTemplate for both its related and contains lists.
 * toCollectionProduct is separate and turns a single variant into a product entry, with prices
 * formatted in the chosen currency.
 */
package com.nortevan.collections.repo.android

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.currency.v2.extensions.formatLowestPrice
import com.zenvavex.goat.currency.v2.extensions.formatRetailPrice
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductVariantsEntity
import com.nortevan.cmsmapper.toPosterItem
import com.nortevan.cmsmapper.toVideoItem
import com.nortevan.collections.CollectionEntity
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.CollectionType
import com.nortevan.collections.GetCollectionResponse
import com.nortevan.collections.HeaderAsset
import org.joda.time.DateTime

/**
 * A missing id becomes 0 here, while the nested mappers use -1. A null pictures list becomes an
 * empty list, but a null videos list stays null. A missing type is passed to
 * CollectionType.getValue as an empty string.
 */
fun GetCollectionResponse.toCollectionEntity() = CollectionEntity(
        id = id ?: 0,
        slug = slug ?: "",
        title = title ?: "",
        collectionType = CollectionType.getValue(type ?: ""),
        description = description,
        userId = userId,
        headerAsset = headerAsset?.toHeaderAsset(),
        picturesData = pictures?.map { it.toPicture() } ?: emptyList(),
        videosData = videos?.map { it.toVideoItem() },
        pictureUrl = pictureUrl,
        isUsedCollection = isUsedCollection

)

/**
 * Only the exact strings "picture" and "video" produce an asset; any other type, or null, gives
 * null. A video without a poster also gives null, because the elvis return exits the whole
 * function rather than just the constructor call.
 */
fun GetCollectionResponse.HeaderAssetResponse.toHeaderAsset(): HeaderAsset? {
    return when (type) {
        "picture" -> {

            HeaderAsset.PictureAsset(
                    id = id ?: -1,
                    url = url ?: "",
                    aspect = aspect ?: 1f
            )
        }
        "video" -> {
            // isLongFormVideo inverts isAutoPlayHeaderVideo: true gives false, false gives true,
            // and null gives false.
            HeaderAsset.VideoAsset(
                    id = id ?: -1,
                    url = url ?: "",
                    aspect = aspect ?: 1f,
                    poster = poster?.toPosterItem() ?: return null,
                    isLongFormVideo = isAutoPlayHeaderVideo?.let { !it } ?: false
            )
        }
        else -> {
            null
        }
    }

}

/**
 * Missing ids, including relatedListId and containsListId, default to -1, and missing product
 * lists become empty lists.
 */
fun GetCollectionResponse.PictureResponse.toPicture(): Picture {
    return Picture(
            id = id ?: -1,
            imageFileName = imageFileName ?: "",
            url = url ?: "",
            thumbUrl = thumbUrl ?: "",
            smallUrl = smallUrl ?: "",
            mediumUrl = mediumUrl ?: "",
            largeUrl = largeUrl ?: "",
            aspect = aspect ?: 1f,
            relatedListId = relatedListId ?: -1,
            relatedList = relatedList?.map { it.toProductTemplate() } ?: emptyList(),
            containsListId = containsListId ?: -1,
            containsList = containsList?.map { it.toProductTemplate() } ?: emptyList()
    )
}

/**
 * condition defaults to ShoeCondition.NEW when absent. isFashionProduct is passed through as
 * isApparelProduct with no default applied.
 */
fun GetCollectionResponse.ProductTemplate.toProductTemplate(): ProductTemplate2 {
    return ProductTemplate2(
            id = id ?: -1,
            slug = slug ?: "",
            name = name ?: "",
            thumbUrl = thumbUrl ?: "",
            smallUrl = smallUrl ?: "",
            brandName = brandName ?: "",
            isApparelProduct = isFashionProduct,
            condition = condition ?: ShoeCondition.NEW
    )
}

/**
 * The same queryId is stored as queryID on the returned product. sellingCount is 1 only when
 * hasStock is exactly true; false or null give 0. gridDisplayPictureUrl falls back to
 * gridPictureUrl. Both price strings are formatted from this variant for selectedCurrency.
 */
fun ProductVariantsEntity.toCollectionProduct(
        selectedCurrency: CurrencyEntity.Currency,
        queryId: String
): CollectionProductTemplateEntity {
    return CollectionProductTemplateEntity(
            id = id,
            queryID = queryId,
            objectID = objectID ?: "",
            slug = slug,
            name = name,
            brandName = brandName,
            sku = sku,
            details = details,
            mainPictureUrl = mainPictureUrl ?: "",
            gridPictureUrl = gridPictureUrl,
            gridDisplayPictureUrl = gridDisplayPictureUrl ?: gridPictureUrl,
            sellingCount = if (hasStock == true) 1 else 0,
            lowestPriceDisplayString = formatLowestPrice(selectedCurrency, this),
            retailPriceDisplayString = formatRetailPrice(selectedCurrency, this),
            releaseDate = DateTime(releaseDate),
            seasonYear = seasonYear,
            isFashionProduct = isFashionProduct,
            isUnderRetail = isUnderRetail,
            isRaffleProduct = isRaffleProduct,
            isWantable = isWantable,
            shoeCondition = shoeCondition,
            numberOfRelatedListings = numberOfRelatedListings,
            hasPicture = hasPicture
    )
}
