/*
 * Maps a PictureVM to and from the feed-layer Picture field by field. Each element of the two
 * nested product lists is converted with the ProductTemplateVM mappers.
 */
package com.zenvavex.goat.cms.feedviewmodels

import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * Every field, including likes and author, is carried over. The lists are rebuilt with map, so the
 * Picture receives new list instances.
 */
fun PictureVM.toPictureFeedModel(): Picture {
    return Picture(
        id = this.id,
        imageFileName = this.imageFileName,
        url = this.url,
        thumbUrl = this.thumbUrl,
        smallUrl = this.smallUrl,
        mediumUrl = this.mediumUrl,
        largeUrl = this.largeUrl,
        aspect = this.aspect,
        relatedListId = this.relatedListId,
        relatedList = this.relatedList.map { it.toProductTemplateModel() },
        containsListId = this.containsListId,
        containsList = this.containsList.map { it.toProductTemplateModel() },
        likesCount = this.likesCount,
        isLiked = this.isLiked,
        author = this.author
    )
}

/**
 * Arguments are positional and must follow PictureVM's constructor order, which they match one to
 * one here.
 */
fun Picture.fromPictureFeedModel(): PictureVM {
    return PictureVM(
        this.id,
        this.imageFileName,
        this.url,
        this.thumbUrl,
        this.smallUrl,
        this.mediumUrl,
        this.largeUrl,
        this.aspect,
        this.relatedListId,
        this.relatedList.map { it.fromProductTemplateModel() },
        this.containsListId,
        this.containsList.map { it.fromProductTemplateModel() },
        this.likesCount,
        this.isLiked,
        this.author
    )
}
