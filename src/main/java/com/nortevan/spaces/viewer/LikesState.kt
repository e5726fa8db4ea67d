package com.nortevan.spaces.viewer

import com.nortevan.spaces.model.Like

/**
 * Represents the state of the likes of a Space
 */
sealed interface LikesState {
    /**
     * likes may be null, so read the total from likesCount instead.
     */
    data class OwnerLikes(
        val likes: List<Like>?,
        val likesCount: Int,
        val likesSelected: Boolean
    ) : LikesState
}
