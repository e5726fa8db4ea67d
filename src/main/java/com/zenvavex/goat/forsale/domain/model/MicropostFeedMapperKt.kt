/*
 * Turns a micropost into a feed picture item. Its one picture URL fills all five size slots, a
 * missing aspect falls back to 0.66, voting is disabled when the post cannot be voted on, and the
 * given product template becomes the only related template.
 */
package com.zenvavex.goat.forsale.domain.model

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

fun MicropostModel.toFeedItem(
    productTemplate: ProductTemplate2
): Picture {
    val imageUrl = pictureUrl
    return Picture(
        id = id,
        dropEventUUID = "",
        standardUrl = imageUrl,
        extraSmallUrl = imageUrl,
        smallUrl = imageUrl,
        mediumUrl = imageUrl,
        largeUrl = imageUrl,
        pictureAspect = pictureAspect ?: 0.66f,
        tempFeedId = -1,
        productTemplates = emptyList(),
        dropEventId = 0,
        relatedProductTemplate = listOf(productTemplate),
        voteScore = voteScore,
        disableVoting = !canVote,
        author = author
    )
}
