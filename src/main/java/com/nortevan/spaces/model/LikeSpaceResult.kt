/*
 * Outcome of liking a space, with a nullable liked-by-user flag that callers must handle.
 */
package com.nortevan.spaces.model

data class LikeSpaceResult(val spaceIsLikedByUser: Boolean?)
