/*
 * Copies a micropost transfer object into the domain model field by field, turning a missing
 * picture URL into an empty string and keeping only the author's username.
 */
package com.zenvavex.goat.forsale.domain.mapper

import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.micropost.models.MicropostDSO

fun MicropostDSO.toMicropostModel(): MicropostModel {
    return MicropostModel(
        id = id,
        slug = slug,
        content = content,
        pictureUrl = pictureUrl ?: "",
        pictureAspect = pictureAspect,
        canVote = canVote,
        voteScore = voteScore,
        author = user?.username
    )
}
