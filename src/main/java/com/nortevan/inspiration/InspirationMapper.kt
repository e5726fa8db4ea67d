/*
 * Builds the feed's PictureItem from an API picture response by passing each field to the matching
 * parameter.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.nortevan.inspiration.models.PictureItemResponse

internal fun PictureItemResponse.toFeedItem() =
    PictureItem(id = id, itemId = itemId, itemType = itemType, smallUrl = smallUrl, largeUrl = largeUrl, mediumUrl = mediumUrl, thumbUrl = thumbUrl, pictureAspect = pictureAspect)
