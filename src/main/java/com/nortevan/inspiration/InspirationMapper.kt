package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.nortevan.inspiration.models.PictureItemResponse2

/**
 * The arguments are positional, so their order must match PictureItem's constructor: large comes
 * before medium.
 */
internal fun PictureItemResponse2.toFeedItem() =
    PictureItem(pictureId, itemId, itemType, smallUrl, largeUrl, mediumUrl, thumbUrl, pictureAspect)
