package com.zenvavex.goat.cms.feedmodels

/**
 * The result always has an empty title and zero voteCount and shareCount; url repeats largeUrl.
 */
fun ShoppablePhoto.toPhotoDetail(): Picture {
    val related = relatedList
    return Picture(
        id = id,
        title = "",
        url = largeUrl,
        thumbUrl = thumbUrl,
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        aspect = aspect,
        voteCount = 0,
        relatedList = related,
        shareCount = 0,
        containsList = containsList,
        voteScore = voteScore,
        currentUserHasLiked = currentUserHasLiked,
        author = author,
        type = type
    )
}
