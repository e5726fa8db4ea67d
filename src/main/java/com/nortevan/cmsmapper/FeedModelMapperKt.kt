/*
 * Converts legacy response objects, whose fields may be null, into non-null feed models by
 * substituting defaults: 0 for ids, empty text for strings and 1f for aspect ratios. toVideoItem
 * is the entry point that nests the rest, passing its poster, share asset and each product through
 * the other three converters.
 */
package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.Poster
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.ShareAsset
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedProductTemplateResponse
import com.zenvavex.goat.legacy.response.video.PosterResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import java.time.ZoneId

fun PosterResponse.toPosterItem() = Poster(
    id = id ?: 0,
    type = type.orEmpty(),
    aspect = aspect ?: 1f,
    url = url.orEmpty(),
    thumbUrl = thumbUrl.orEmpty(),
    smallUrl = smallUrl.orEmpty(),
    mediumUrl = mediumUrl.orEmpty(),
    largeUrl = largeUrl.orEmpty(),
)

/**
 * The release year is read in the device's default time zone, so an instant close to the turn of a
 * year can give a different year than UTC would; a null date gives an empty string. A missing
 * fashion flag becomes false and a missing condition becomes NEW.
 */
fun DiscoveryFeedProductTemplateResponse.toProductItem() = ProductTemplate2(
    id = id ?: 0,
    slug = slug.orEmpty(),
    name = name.orEmpty(),
    thumbUrl = thumbUrl.orEmpty(),
    smallUrl = smallUrl.orEmpty(),
    brandName = brandName.orEmpty(),
    releaseDateYear = releaseDate?.toInstant()
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDate()
        ?.year
        ?.toString()
        .orEmpty(),
    isApparelProduct = isFashionProduct ?: false,
    condition = condition ?: ShoeCondition.NEW,
)

fun ShareAssetResponse.toShareAssetItem() = ShareAsset(
    id = id ?: 0,
    type = type.orEmpty(),
    url = url.orEmpty(),
    aspect = aspect ?: 1f,
)

/**
 * A missing poster or share asset stays null rather than being defaulted, while a missing products
 * list becomes an empty list.
 */
fun VideoItemResponse.toVideoItem() = VideoItem(
    id = id ?: 0,
    type = type.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    url = url.orEmpty(),
    aspect = aspect ?: 1f,
    poster = poster?.toPosterItem(),
    shareAsset = shareAsset?.toShareAssetItem(),
    containsList = products?.map { it.toProductItem() }.orEmpty(),
    containsListButtonLink = containsListButtonLink,
    containsListCollectionType = containsListCollectionType,
)
