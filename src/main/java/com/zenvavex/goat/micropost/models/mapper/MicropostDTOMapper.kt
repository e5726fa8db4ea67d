/*
 * Converts network micropost DTOs into domain DSOs. A response's list is mapped post by post
 * through toDSO, which also maps the nested user. A null slug, list or product template list is
 * replaced with a default, but the user may stay null.
 */
package com.zenvavex.goat.micropost.models.mapper

import com.zenvavex.goat.legacy.model.MicropostDTO
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.models.UserDSO
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse

/**
 * Only the first product template is read. With none, productTemplateSlug is null and
 * isFashionProduct falls back to false.
 */
fun MicropostDTO.toDSO(): MicropostDSO {
    return MicropostDSO(
        id = id,
        slug = slug.orEmpty(),
        postType = postType,
        postCategory = postCategory,
        source = source,
        content = content,
        pictureUrl = pictureUrl,
        shareUrl = shareUrl,
        pictureAspect = pictureAspect,
        voteScore = voteScore,
        commentCount = commentCount,
        createdAt = createdAt,
        updatedAt = updatedAt,
        user = user?.toDSO(),
        canVote = canVote,
        productTemplateSlug = productTemplates?.firstOrNull()?.slug,
        metadata = metadata,
        progress = progress,
        isFashionProduct =
            (productTemplates?.firstOrNull()?.isFashionProduct) ?: false,
    )
}

/**
 * A null microposts list yields an empty list.
 */
fun GetMicropostsResponse.toMicropostDSOs(): List<MicropostDSO> = microposts.orEmpty().map {
    it.toDSO()
}

fun MicropostDTO.UserDTO.toDSO(): UserDSO {
    return UserDSO(
        id = id,
        slug = slug,
        username = username,
        imageUrl = imageUrl,
        ownCount = ownCount,
        wantCount = wantCount,
        sellingCount = sellingCount,
        shareUrl = shareUrl,
    )
}
