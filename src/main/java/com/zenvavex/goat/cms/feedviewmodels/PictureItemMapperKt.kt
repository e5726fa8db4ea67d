/*
 * Converts between picture item types and the feed-layer Picture: a PictureItemVM becomes a
 * Picture with no related or contained products, and a PictureItem becomes a PictureItemVM field
 * for field.
 */
package com.zenvavex.goat.cms.feedviewmodels

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

/**
 * The Picture id takes itemId rather than the view model's id. Both url and largeUrl receive
 * largeUrl, and both list ids are set to 0.
 */
fun PictureItemVM.toPictureFeedModel(): Picture {
    return Picture(
        id = itemId,
        imageFileName = "",
        url = largeUrl,
        thumbUrl = thumbUrl,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        aspect = pictureAspect,
        relatedListId = 0,
        relatedList = emptyList<ProductTemplate2>(),
        containsListId = 0,
        containsList = emptyList<ProductTemplate2>(),
        itemType = itemType
    )
}


/**
 * Arguments are positional, so their order must track PictureItemVM's constructor.
 */
fun PictureItem.fromPictureItemModel(): PictureItemVM {
    return PictureItemVM(id, itemId, itemType, pictureAspect, thumbUrl, smallUrl, mediumUrl, largeUrl)
}
