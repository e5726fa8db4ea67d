/*
 * Maps nullable network responses into domain models and fills missing fields with defaults.
 * toVideoItem is the public entry point and uses the two private mappers for the share asset and
 * the products.
 */
package com.nortevan.interactivevideo.repo.android

import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedProductTemplateResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.nortevan.interactivevideo.models.Product
import com.nortevan.interactivevideo.models.ShareAsset
import com.nortevan.interactivevideo.models.Video

/**
 * Missing values become 0, empty strings and an aspect of 1f.
 */
private fun ShareAssetResponse.toShareAsset(): ShareAsset =
    ShareAsset(id ?: 0, type ?: "", url ?: "", aspect ?: 1f)

/**
 * A missing id becomes -1, as in the video mapper. brandName stays nullable, and a missing fashion
 * flag becomes false.
 */
private fun DiscoveryFeedProductTemplateResponse.toProduct(): Product =
    Product(
        id = id ?: -1,
        slug = slug ?: "",
        name = name ?: "",
        thumbUrl = thumbUrl ?: "",
        smallUrl = smallUrl ?: "",
        brandName = brandName,
        isApparelProduct = isFashionProduct ?: false,
    )

/**
 * A missing product list becomes an empty list and a missing share asset stays null. The title,
 * subtitle and end-state fields pass through unchanged.
 */
fun VideoItemResponse.toVideoItem(): Video =
    Video(
        id = id ?: -1,
        url = url ?: "",
        title = title,
        subtitle = subtitle,
        shareAsset = shareAsset?.toShareAsset(),
        featuredProducts = products?.map { it.toProduct() } ?: emptyList(),
        endStateLink = containsListButtonLink,
        endStateCollectionType = containsListCollectionType,
    )
