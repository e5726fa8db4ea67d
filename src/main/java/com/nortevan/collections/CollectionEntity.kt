/*
 * Holds one collection as an immutable value: a required slug with an optional id, title,
 * description, header asset, and product, picture and video lists.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem

/**
 * Only slug has no default, so a slug alone is enough to build one, and it is then typed as a
 * product template collection.
 */
data class CollectionEntity(
    val id: Int? = null,
    val slug: String,
    val title: String? = null,
    val collectionType: CollectionType = CollectionType.PRODUCT_TEMPLATE_COLLECTION,
    val moduleType: String? = null,
    val description: String? = null,
    val userId: Int? = null,
    val headerAsset: HeaderAsset? = null,
    val productsData: List<CollectionProductTemplateEntity>? = null,
    val picturesData: List<Picture>? = null,
    val videosData: List<VideoItem>? = null,
    val pictureUrl: String? = null,
    val isUsedCollection: Boolean = false,
)
