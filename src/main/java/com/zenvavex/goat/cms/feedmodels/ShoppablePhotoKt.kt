/*
 * Maps a feed photo onto the Picture model field by field, with no network call or shared state.
 */
package com.zenvavex.goat.cms.feedmodels

fun ShoppablePhoto.toPhotoDetail(): Picture {
    val related = relatedList
    // The url field reuses largeUrl, voteScore becomes likesCount, and both list ids are fixed at
    // 0.
    return Picture(
        id = id,
        imageFileName = "",
        url = largeUrl,
        thumbUrl = thumbUrl,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        aspect = aspect,
        relatedListId = 0,
        relatedList = related,
        containsListId = 0,
        containsList = containsList,
        likesCount = voteScore,
        isLiked = currentUserHasLiked,
        author = author,
        itemType = type
    )
}
